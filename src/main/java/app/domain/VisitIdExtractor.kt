/*
 * Reads the visit ID out of the Set-Cookie headers of a visit creation response. It throws a
 * VisitTrackingException when that cookie is missing or malformed.
 */
package app.domain

import com.talnemex.library.consumers.internal.api.visittracking.VisitTrackingException
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Response

internal class VisitIdExtractor @Inject constructor() {
    /**
     * Extracts the visit ID from the Set-Cookie headers: the first ':'-separated part
     * of the VisitDescriptor cookie value.
     */
    fun extractVisitId(baseUrl: String, response: Response<Unit>): String {
        val url = baseUrl.toHttpUrl()

        // Cookie.parseAll drops cookies whose domain does not match the URL, so baseUrl must match
        // the host that set the cookie. A malformed baseUrl makes toHttpUrl throw.
        val cookies = Cookie.parseAll(url, response.headers())
        // If several cookies share the name, only the first is used.
        val visitDescriptorCookie = cookies.find { it.name == COOKIE_NAME_VISIT_DESCRIPTOR }

        if (visitDescriptorCookie != null) {
            val parts = visitDescriptorCookie.value.split(COOKIE_VALUE_PATTERN)
            // A value such as "abc:def" splits into two parts and yields "abc". A value with no
            // ':' gives one part and is rejected.
            return if (parts.size >= COOKIE_PARTS_COUNT) {
                parts[VISIT_ID_INDEX]
            } else {
                throw VisitTrackingException.InvalidCookieFormatException
            }
        }

        throw VisitTrackingException.CookieNotFoundException
    }

    private companion object {
        const val COOKIE_NAME_VISIT_DESCRIPTOR = "VisitDescriptor"
        const val COOKIE_VALUE_PATTERN = ":"
        const val VISIT_ID_INDEX = 0
        const val COOKIE_PARTS_COUNT = 2
    }
}
