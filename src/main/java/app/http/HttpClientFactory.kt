/*
 * Assembles authenticated OkHttp clients from the dependencies held in its constructor.
 * createCachedClient calls HttpClients.createHttpClient and, inside the builder lambda, attaches
 * IdentityAuthenticator, the authorization interceptor and the header interceptor. Caller-supplied
 * entries come after these and are added as network interceptors.
 */
package app.http

import android.content.Context
import app.account4.CurrentUserProvider
import app.comparison2.VisitIdStore
import app.core.AppInfo
import app.core2.UniqueIdProvider
import app.network.UserAgentInterceptor
import app.context.factories.MockInterceptor
import app.rewards4.MovieMembershipLookup
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import account.AuthRepository

class HttpClientFactory(
    private val context: Context,
    private val httpClientSettings: HttpClientSettings,
    private val getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
    private val userSessionRepository: AuthRepository,
    private val sessionDataRepository: VisitIdStore,
    private val appConfig: AppInfo,
    private val uniqueIdProvider: UniqueIdProvider,
    private val updateAuthenticationInteractor: CurrentUserProvider,
    private val userAgentInterceptor: UserAgentInterceptor,
    private val mockHttpInterceptor: MockInterceptor?
) {

    /**
     * A null cacheName gives a client with no disk cache. Otherwise the name becomes a
     * subdirectory of the app cache dir.
     */
    fun createCachedClient(cacheName: String?, vararg interceptors: InterceptorEntry): OkHttpClient {
        return HttpClients.createHttpClient(
            context,
            httpClientSettings,
            cacheName,
            userAgentInterceptor = userAgentInterceptor,
            mockHttpInterceptor = mockHttpInterceptor
        ) {
            with(HttpClients) {
                // Authorization is added before headers, so the two run in that order, ahead of
                // the mock and user-agent interceptors that createHttpClient adds after this
                // lambda.
                addAuthenticator(updateAuthenticationInteractor)
                addSessionAuthInterceptor(userSessionRepository)
                addHeaderInterceptor(getDefaultMembershipBlockingInteractor, sessionDataRepository, appConfig.versionName, uniqueIdProvider)
            }
            interceptors.forEach { interceptor ->
                when (interceptor) {
                    is InterceptorEntry.InterceptorItem -> addNetworkInterceptor(interceptor.interceptor)
                }
            }
        }
    }

    /**
     * Sealed with a single subtype, so the when below covers every case with one branch.
     */
    sealed class InterceptorEntry(val interceptor: Interceptor) {
        class InterceptorItem(interceptor: Interceptor) : InterceptorEntry(interceptor)
    }
}
