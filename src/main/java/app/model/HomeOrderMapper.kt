/*
 * Copies the widget id and the standard and promoted order values of a home feed order entry into
 * a HomeFeedDao.HomeOrder, with no conversion.
 */
package app.model

import app.booking.HomeFeedDao
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse
import javax.inject.Inject

class HomeOrderMapper @Inject constructor() {
    fun mapHomeOrder(response: HomeFeedResponse.HomeOrderResponse): HomeFeedDao.HomeOrder =
        HomeFeedDao.HomeOrder(
            widgetId = response.widgetId,
            standardOrder = response.standardOrder,
            promotedOrder = response.promotedOrder,
        )
}
