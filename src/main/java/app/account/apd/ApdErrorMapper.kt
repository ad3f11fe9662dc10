/*
 * Maps a failed HTTP status to a throwable. 401 and 403 get account-specific ApdException types
 * carrying the code, and any other status gets a generic request failure.
 */
package app.account.apd

import com.talnemex.library.consumers.internal.common.CommonHttpException

import java.net.HttpURLConnection

import javax.inject.Inject

class ApdErrorMapper @Inject constructor() {
    fun toException(httpCode: Int): Throwable = when (httpCode) {
        HttpURLConnection.HTTP_UNAUTHORIZED -> ApdException.UnauthorisedException(code = httpCode)
        HttpURLConnection.HTTP_FORBIDDEN -> ApdException.AccessForbiddenException(code = httpCode)
        else -> CommonHttpException.RequestFailureException(httpCode)
    }
}
