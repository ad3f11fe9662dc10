/*
 * Central builder for the app's OkHttp clients, plus extension helpers for the builder lambda.
 * createHttpClient sets timeouts, redirect following and an optional disk cache, then runs
 * clientAdditions. Inside that lambda, callers use addSessionAuthInterceptor, addHeaderInterceptor
 * and addAuthenticator through with(HttpClients).
 */
package app.http

import android.content.Context
import app.account4.CurrentUserProvider
import app.comparison2.VisitIdStore
import app.context.factories.MockInterceptor
import app.core2.UniqueIdProvider
import app.network.UserAgentInterceptor
import app.rewards4.MovieMembershipLookup
import okhttp3.Cache
import okhttp3.OkHttpClient
import account.AuthRepository
import network.logging.LogLevel
import java.io.File

object HttpClients {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the size limit of each named cache directory.
     */
    private const val CACHE_SIZE_TEN_MEGABYTES = 10 * 1024 * 1024L // bytes

    fun OkHttpClient.Builder.addSessionAuthInterceptor(
        userSessionRepository: AuthRepository
    ) {
        addInterceptor(AuthorizationInterceptor(userSessionRepository))
    }

    fun OkHttpClient.Builder.addHeaderInterceptor(
        getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
        sessionDataRepository: VisitIdStore,
        applicationVersion: String,
        uniqueIdProvider: UniqueIdProvider
    ) {
        addInterceptor(HeaderInterceptor(
            sessionDataRepository,
            getDefaultMembershipBlockingInteractor,
            applicationVersion,
            uniqueIdProvider
        ))
    }

    fun createHttpClient(
        context: Context,
        httpClientSettings: HttpClientSettings,
        cacheName: String?,
        logLevel: LogLevel = LogLevel.BODY,
        userAgentInterceptor: UserAgentInterceptor,
        mockHttpInterceptor: MockInterceptor?,
        clientAdditions: OkHttpClient.Builder.() -> Unit = {}
    ): OkHttpClient {
        // cacheName names a subdirectory of the app cache dir, created if missing. A null name
        // leaves the cache null, which disables caching.
        val cache = cacheName?.let { cacheDir ->
            val cacheDirectory = File(context.cacheDir, cacheDir).apply { mkdirs() }
            Cache(cacheDirectory, CACHE_SIZE_TEN_MEGABYTES)
        }

        // Timeouts are taken as milliseconds. clientAdditions runs before the mock and user-agent
        // interceptors are added, so interceptors added there run first on each request. For
        // example, the order is authorization, then headers, then mock, then user agent.
        return OkHttpClient.Builder()
            .connectTimeout(httpClientSettings.connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
            .readTimeout(httpClientSettings.readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
            .writeTimeout(httpClientSettings.writeTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
            .callTimeout(httpClientSettings.callTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .apply(clientAdditions)
            .apply { mockHttpInterceptor?.let { addInterceptor(it) } }
            .addInterceptor(userAgentInterceptor)
            .cache(cache)
            .build()
    }

    /**
     * OkHttp calls the authenticator when a response comes back 401, which lets
     * IdentityAuthenticator retry with a refreshed token.
     */
    fun OkHttpClient.Builder.addAuthenticator(updateAuthenticationInteractor: CurrentUserProvider) {
        authenticator(IdentityAuthenticator(updateAuthenticationInteractor))
    }
}
