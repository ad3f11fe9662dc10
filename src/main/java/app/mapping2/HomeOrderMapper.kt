/*
 * Maps each home feed order entry to a HomeOrderItem with the same widget id, standard order and
 * promoted order, keeping list order and size.
 */
package app.mapping2

import app.booking.HomeFeedDao
import app.content2.HomeOrderItem
import javax.inject.Inject

class HomeOrderMapper @Inject constructor() {

    fun toHomeOrders(homeOrders: List<HomeFeedDao.HomeOrder>): List<HomeOrderItem> {
        return homeOrders.map {
            HomeOrderItem(
                widgetId = it.widgetId,
                standardOrder = it.standardOrder,
                promotedOrder = it.promotedOrder,
            )
        }
    }
}
