/*
 * Dagger module that provides the app's OkHttp clients as singletons, each built from a different
 * mix of the same parts. Every client goes through HttpClients.createHttpClient, either directly
 * or through HttpClientFactory. The clients differ in cache directory, in whether auth, header and
 * mock interceptors are attached, and in extra network interceptors. The nullable MockInterceptor
 * provided here is shared by the anonymous, factory-built and mock clients.
 */
package app.http

import android.content.Context
import app.account4.CurrentUserProvider
import app.comparison2.VisitIdStore
import app.context.factories.MockInterceptor
import app.context.factories.MockResponseBuilder
import app.core.AppInfo
import app.core2.UniqueIdProvider
import app.network.UserAgentInterceptor
import app.rewards4.MovieMembershipLookup
import renvoza.ApiMockMatcher
import dagger.Module
import dagger.Provides
import environment.EnvironmentProvider
import com.google.gson.Gson
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import account.AuthRepository
import network.logging.LogLevel

@Module
object HttpClientModule {

    /**
     * Carries the standard headers but no authorization header and no authenticator, and caches
     * under ctm-anonymous.
     */
    @Provides
    @Singleton
    @Named("anonymous")
    fun provideAnonymousClient(
        context: Context,
        httpClientSettings: HttpClientSettings,
        getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
        sessionDataRepository: VisitIdStore,
        appConfig: AppInfo,
        uniqueIdProvider: UniqueIdProvider,
        userAgentInterceptor: UserAgentInterceptor,
        mockHttpInterceptor: MockInterceptor?,
    ): OkHttpClient = HttpClients.createHttpClient(
        context,
        httpClientSettings,
        "ctm-anonymous",
        userAgentInterceptor = userAgentInterceptor,
        mockHttpInterceptor = mockHttpInterceptor
    ) {
        with(HttpClients) {
            addHeaderInterceptor(getDefaultMembershipBlockingInteractor, sessionDataRepository, appConfig.versionName, uniqueIdProvider)
        }
    }

    /**
     * A single factory instance, so every client it builds shares the same repositories,
     * user-agent interceptor and mock interceptor.
     */
    @Provides
    @Singleton
    fun provideHttpClientFactory(
        context: Context,
        httpClientSettings: HttpClientSettings,
        getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
        userSessionRepository: AuthRepository,
        sessionDataRepository: VisitIdStore,
        appConfig: AppInfo,
        uniqueIdProvider: UniqueIdProvider,
        updateAuthenticationInteractor: CurrentUserProvider,
        userAgentInterceptor: UserAgentInterceptor,
        mockHttpInterceptor: MockInterceptor?,
    ) = HttpClientFactory(
        context,
        httpClientSettings,
        getDefaultMembershipBlockingInteractor,
        userSessionRepository,
        sessionDataRepository,
        appConfig,
        uniqueIdProvider,
        updateAuthenticationInteractor,
        userAgentInterceptor,
        mockHttpInterceptor
    )

    /**
     * Gets neither auth nor custom headers and passes null for the mock interceptor, so image
     * requests are never mocked by this client. It caches under images.
     */
    @Provides
    @Singleton
    fun provideImageClient(context: Context,
                           userAgentInterceptor: UserAgentInterceptor,
                           httpClientSettings: HttpClientSettings,
    ): OkHttpClient {
        return HttpClients.createHttpClient(
            context,
            httpClientSettings,
            "images",
            LogLevel.HEADERS,
            userAgentInterceptor = userAgentInterceptor,
            mockHttpInterceptor = null
        )
    }

    @Provides
    @Singleton
    @Named("graphQl")
    fun provideGraphQlClient(
        httpClientFactory: HttpClientFactory,
        gson: Gson,
    ): OkHttpClient {
        // Has no cache. GraphQlErrorInterceptor is added as a network interceptor, so a 401 buried
        // in a GraphQL body reaches the factory's IdentityAuthenticator as an HTTP 401.
        return httpClientFactory.createCachedClient(null, HttpClientFactory.InterceptorEntry.InterceptorItem(GraphQlErrorInterceptor(gson)))
    }

    @Provides
    @Singleton
    fun provideMockHttpInterceptor(
        mockResponseBuilder: MockResponseBuilder,
        environmentRepository: EnvironmentProvider,
        apiMockMatcherFactory: ApiMockMatcher.ApiMockMatcherFactory,
    ): MockInterceptor? {
        // Read once, since the provider is a singleton. When mocks are off, the null makes every
        // client skip adding a mock interceptor.
        val isMockBuild = environmentRepository.getEnvironment().useMocks
        return if (isMockBuild) MockInterceptor(apiMockMatcherFactory.create(), mockResponseBuilder) else null
    }

    @Provides
    @Singleton
    @Named("mock")
    fun provideMockClient(
        context: Context,
        httpClientSettings: HttpClientSettings,
        userAgentInterceptor: UserAgentInterceptor,
        mockHttpInterceptor: MockInterceptor?,
    ): OkHttpClient {
        // Only the user-agent interceptor and, in mock builds, the mock interceptor are attached,
        // and there is no cache.
        return HttpClients.createHttpClient(
            context = context,
            httpClientSettings = httpClientSettings,
            cacheName = null,
            logLevel = LogLevel.HEADERS,
            userAgentInterceptor = userAgentInterceptor,
            mockHttpInterceptor = mockHttpInterceptor
        )
    }
}
