package app.core.common.data.network.client

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds a client for a signed-in member's API from the app's client: with the given authenticator (when
 * there is one) and interceptors.
 */
class AuthenticatedHttpClientFactory @Inject constructor(private val okHttpClient: OkHttpClient) {

    fun createClient(authenticator: Authenticator?, vararg interceptors: Interceptor): OkHttpClient =
        okHttpClient.newBuilder().apply {
            authenticator?.let { this.authenticator(it) }
            interceptors.forEach { addInterceptor(it) }
        }.build()
}
