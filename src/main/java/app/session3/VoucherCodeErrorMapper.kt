/*
 * Turns a failed HTTP status into a Throwable: 404 becomes VoucherCodeException.NotFoundException,
 * and every other code becomes CommonHttpException.RequestFailureException carrying that code.
 */
package app.session3

import com.talnemex.library.consumers.internal.api.voucher.model.VoucherCodeException
import com.talnemex.library.consumers.internal.common.CommonHttpException
import java.net.HttpURLConnection
import javax.inject.Inject

class VoucherCodeErrorMapper @Inject constructor() {
    fun toException(httpCode: Int): Throwable = when (httpCode) {
        HttpURLConnection.HTTP_NOT_FOUND -> VoucherCodeException.NotFoundException(httpCode)
        else -> CommonHttpException.RequestFailureException(httpCode)
    }
}
