package app.http

import okhttp3.Response
import okhttp3.Interceptor
import account.AuthRepository

/**
 * Reads credentials on every request, so a token stored elsewhere is used by the next call without
 * rebuilding the client.
 */
class AuthorizationInterceptor(private val userSessionRepository: AuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = userSessionRepository.getIdentityBlocking()

        // If we don't have credentials, then we're just going to go ahead without any.
        if (credentials == null) return chain.proceed(chain.request())

        val newRequest = chain.request().run {
            newBuilder()
                .header("Authorization", "Bearer ${credentials.accessToken}")
                .method(method, body)
        }.build()


        return chain.proceed(newRequest)
    }
}
