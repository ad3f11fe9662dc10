/*
 * Stamps each outgoing request with tracking headers before passing it on. The stored visit id, or
 * DefaultValues.defaultId() when none is stored, fills both the visitor and session id. The user
 * agent comes from the configuration.
 */
package app.http2

import app.booking.ConsumersConfiguration
import app.consent2.VisitConsentStore
import app.util.DefaultValues
import okhttp3.Interceptor
import okhttp3.Response

class ConsumerHeadersInterceptor(
    private val consumersConfiguration: ConsumersConfiguration,
    private val secureStorage: VisitConsentStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val id: String = secureStorage.getVisitId() ?: DefaultValues.defaultId()
        // header() replaces any header of the same name, so a causation id the caller already set
        // is read from the original request first and kept.
        val requestBuilder = request.newBuilder()
            .header("ctm-visitor-id", id)
            .header("ctm-session-id", id)
            .header("ctm-correlation-id", DefaultValues.defaultId())
            .header("ctm-causation-id", request.header("ctm-causation-id") ?: DefaultValues.defaultId())
            .header("ctm-user-agent", consumersConfiguration.userAgent)

        val newRequest = requestBuilder
            .method(request.method, request.body)
            .build()
        return chain.proceed(newRequest)
    }

}
