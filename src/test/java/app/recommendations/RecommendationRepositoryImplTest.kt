/*
 * Runs RecommendationRepositoryImpl against a MockWebServer, through a real Retrofit service and
 * the app's Moshi instance, so the JSON field names, the request path and the error mapping are
 * all exercised together. Two responses are queued and consumed in order: a success body, then a
 * 503.
 */
package app.recommendations

import app.concurrency.DispatcherProviderImpl
import app.http2.MoshiHolder
import app.recommendation.RecommendationResponseMapper
import app.recommendation.RecommendedProductMapper
import com.talnemex.library.consumers.internal.common.CommonHttpException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A recommendations request through the app's Retrofit service, Moshi models and repository. */
@RunWith(RobolectricTestRunner::class)
class RecommendationRepositoryImplTest {
    /**
     * The server starts as the test is constructed, so its URL exists when the repository field
     * below is built.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = RecommendationRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
            .create(RecommendationApi::class.java),
        RecommendationResponseMapper(RecommendedProductMapper()),
        DispatcherProviderImpl()
    )

    /**
     * Shuts the server down after each test.
     */
    @After fun stop() = server.shutdown()

    @Test
    fun mapsTheAccountsRecommendationsAndFailsOnHttpErrors() = runBlocking {
        // snake_case keys as sent by the server, one product with a zoned date.
        server.enqueue(MockResponse().setBody(
            """{"account_id":"acc-1","products":[{"product":"bike","propensity":0.75,"date":"2024-05-01T10:00:00+01:00"}]}"""
        ))
        server.enqueue(MockResponse().setResponseCode(503))

        val recommendation = repository.fetchRecommendations("acc-1").getOrThrow()
        // takeRequest returns the first request, the one made by the successful fetch.
        assertEquals("/recommendations/acc-1", server.takeRequest().path)
        assertEquals("acc-1", recommendation.accountId)
        assertEquals("bike", recommendation.recommendedProducts.single().product)
        // 0.75 is exact in binary, so an exact Float comparison holds.
        assertEquals(0.75f, recommendation.recommendedProducts.single().propensity)

        // The 503 comes back as a failed Result rather than a thrown exception.
        val failure = repository.fetchRecommendations("acc-1").exceptionOrNull()
        assertTrue(failure is CommonHttpException.RequestFailureException)
        assertEquals(503, (failure as CommonHttpException.RequestFailureException).code)
    }
}
