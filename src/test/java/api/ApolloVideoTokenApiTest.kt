/*
 * Builds the video token API on the app's Apollo client factory and response mapper, pointed at a
 * local MockWebServer. Two queued responses are taken in order by the two calls: a JSON body for
 * the first and a 401 for the second. The test checks the first call's request and parsed token,
 * then the second call's error. It also checks the PendingSignOutDataSource given to the mapper,
 * which must end up enabled.
 */
package api

import app.apollo.ApiExceptionFactory
import app.apollo.ApolloGraphQlClientFactory
import app.apollo.ApolloResponseMapper
import app.di5.BaseUrlResolver
import app.http2.OkHttpClientHolder
import app.signout.PendingSignOutDataSource
import com.talmetec.common.domain.exceptions.ApiException
import environment.EnvironmentResolver
import environment.EnvironmentValue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The signed video token fetched through the app's Apollo query executor; a 401 schedules a sign-out. */
@RunWith(RobolectricTestRunner::class)
class ApolloVideoTokenApiTest {
    /**
     * Started when the field is initialised, so its URL exists when api is built; it is shut down
     * after the test.
     */
    private val server = MockWebServer().apply { start() }
    private val pendingSignOut = PendingSignOutDataSource()

    // Plain base URLs are resolved as they are; environment values are not used here.
    private val environments = object : EnvironmentResolver {
        // Both methods throw, so any use of environment values fails the test at once.
        override fun <T> resolve(environmentValue: EnvironmentValue<T>): T = error("not used")
        override fun resolveString(environmentValue: EnvironmentValue<String>): String = error("not used")
    }

    private val api = ApolloVideoTokenApi(
        ApolloGraphQlClientFactory(BaseUrlResolver(environments), ApolloResponseMapper(ApiExceptionFactory(), pendingSignOut))
            .create(OkHttpClientHolder.client, server.url("/graphql").toString())
    )

    @After fun stop() = server.shutdown()

    @Test
    fun fetchesTheSignedTokenAndSchedulesSignOutOnUnauthorised() {
        // The root field is a JSON scalar, sent as JSON text.
        server.enqueue(MockResponse().setBody("""{"data":{"video":"{\"signedVideoToken\":\"tok-1\"}"}}"""))
        server.enqueue(MockResponse().setResponseCode(401))

        // test() subscribes, awaitDone waits up to 10 s for the stream to end, and single()
        // requires exactly one emitted response.
        val response = api.fetchSignedVideoToken("vid-1").test().awaitDone(10, TimeUnit.SECONDS).values().single()
        val request = server.takeRequest()
        assertEquals("/graphql", request.path)
        // The query text sits inside the JSON request body, so its inner quotes arrive escaped.
        assertTrue(request.body.readUtf8().contains("signedVideoToken(videoId: \\\"vid-1\\\")"))
        assertEquals("tok-1", response.response!!.asJsonObject["signedVideoToken"].asString)
        assertTrue(response.errors.isEmpty())

        val failure = api.fetchSignedVideoToken("vid-1").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(401, (failure as ApiException.HttpApiException).getHttpStatus())
        assertTrue(pendingSignOut.isEnabled)
    }
}
