/*
 * Builds a Retrofit service for MusicEventsApi with the app's HTTP client, converter factory and
 * error mapper, points it at a local MockWebServer, and checks one successful call and one failed
 * call. The stubs for tracking, sign-out state, URL resolution and app info return fixed values.
 * That leaves the request path, the user-agent header and the error type to the code under test.
 */
package app.network

import api.MusicEventsApi
import api.errors.ApiErrorMapper
import app.core.AppInfo
import app.core.util.BuildTypeProvider
import app.di.singletons2.ToggleState
import app.firebase.tracking.FirebaseEventsTracker
import app.http.HttpClients
import app.http.NetworkModule2
import app.http.UserAgentProvider
import app.url.UrlResolver
import com.google.gson.Gson
import com.talmetec.common.domain.exceptions.ApiException
import environment.EnvironmentValue
import gsonpath.audit.AuditLog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A REST call through the app's client, converters and error-mapping call adapter. */
@RunWith(RobolectricTestRunner::class)
class RetrofitServiceFactoryTest {
  /**
   * Started when the test class is built and shut down after each test in stop.
   */
  private val server = MockWebServer().apply { start() }

  private val tracker = object : FirebaseEventsTracker {
    override fun trackEvent(category: String, params: Map<String, Any>) = Unit
    override fun trackScreen(screenName: String) = Unit
    override fun reportException(exception: Exception, description: String?, correlationId: String?) = Unit
    override fun logAuditLog(auditLog: AuditLog, correlationId: String?) = Unit
    override fun logError(message: String, throwable: Throwable) = Unit
  }

  /**
   * Sign-out state stays off, and setEnabled only echoes its argument.
   */
  private val signOut = object : ToggleState {
    override fun setEnabled(newValue: Boolean) = newValue
    override fun clear() = Unit
    override val isEnabled = false
    override fun activate() = Unit
  }

  /**
   * Base URLs pass through unchanged, and an environment value resolves to its dev entry.
   */
  private val urls = object : UrlResolver {
    override fun resolve(baseUrl: String) = baseUrl
    override fun resolveFrom(baseUrl: EnvironmentValue<String>) = baseUrl.dev
  }

  private val appInfo = object : AppInfo {
    override val versionCode = 1
    // Version name 9.9 is the one the user-agent header carries.
    override val versionName = "9.9"
    override val appUuid = "uuid"
    override val appName = "app"
    override val sdkVersion = 35
  }

  @After fun stop() = server.shutdown()

  @Test
  fun parsesTheBodyAndMapsHttpErrorsToApiExceptions() {
    val context = RuntimeEnvironment.getApplication()
    val client = HttpClients.createHttpClient(
      context, NetworkModule2.provideClientSettings(), null,
      userAgentInterceptor = UserAgentInterceptor(UserAgentProvider(appInfo, BuildTypeProvider())),
      mockHttpInterceptor = null
    )
    val factory = RetrofitServiceFactory(urls, ApiErrorMapper(), ConverterFactoryProvider(Gson(), Gson(), tracker), signOut, RetrofitErrorLogger(tracker))
    // Root URL of the mock server. It is used for both entries of the environment value, so
    // whichever entry is picked hits the server.
    val base = server.url("/").toString()
    val api = factory.createService(MusicEventsApi::class.java, client, EnvironmentValue(base, base), false)

    server.enqueue(MockResponse().setBody("""{"musicEvents":[]}"""))
    // An empty musicEvents array parses to an empty list.
    assertEquals(emptyList<Any>(), api.fetchMusicEvents().blockingGet().musicEvents)
    val request = server.takeRequest()
    assertEquals("/music_events.json", request.path)
    // Version 9.9 from appInfo, followed by the build type label in parentheses.
    assertEquals("mobile.sampleapp.android/9.9 (prod)", request.getHeader("ctm-user-agent"))

    server.enqueue(MockResponse().setResponseCode(503))
    // Waits for the call to end and takes its only error.
    val error = api.fetchMusicEvents().test().await().errors().single()
    // The 503 reaches the caller as the app's HttpApiException, and the status is kept.
    assertTrue(error is ApiException.HttpApiException)
    assertEquals(503, (error as ApiException).getHttpStatus())
  }
}
