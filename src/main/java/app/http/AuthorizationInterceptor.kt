package app.http

import s90.c0_2
import s90.v_2
import account.AuthRepository

/**
 * Reads credentials on every request, so a token stored elsewhere is used by the next call without
 * rebuilding the client.
 */
class AuthorizationInterceptor(private val userSessionRepository: AuthRepository) : v_2 {

    override fun intercept(chain: v_2.a_2): c0_2 {
        val credentials = userSessionRepository.identityBlocking

        // If we don't have credentials, then we're just going to go ahead without any.
        if (credentials == null) return chain.proceed(chain.request())

        val newRequest = chain.request().run {
            i()
                .g("Authorization", "Bearer ${credentials.accessToken}")
                .i(h(), a())
        }.b()


        return chain.proceed(newRequest)
    }
}
