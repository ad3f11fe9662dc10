/*
 * Adds a ctm-user-agent header to every outgoing request, built anew for each request; header()
 * replaces any value already set under that name.
 */
package app.network

import app.http.UserAgentProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .newBuilder()
            .header("ctm-user-agent", userAgentProvider.buildUserAgent())
            .build()
            .let(chain::proceed)
}
