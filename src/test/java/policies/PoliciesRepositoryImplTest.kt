/*
 * Runs the policies repository against a local MockWebServer, reached through a real Retrofit
 * service that uses the app's Moshi instance and shared OkHttp client. The server answers queued
 * responses in the order the requests arrive. The first fetch gets one JSON policy, which must
 * come back mapped to the privacy-policy type and must have been requested from /policies.json.
 * The second fetch gets an HTTP 500, which must come back as a failed Result.
 */
package policies

import app.booking.PolicyDao
import app.concurrency.DispatcherProviderImpl
import app.http2.MoshiHolder
import app.http2.OkHttpClientHolder
import app.policies.mapping.PolicyMapper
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

/** The published policies, fetched through the policies service and mapped to their types. */
@RunWith(RobolectricTestRunner::class)
class PoliciesRepositoryImplTest {
    /**
     * The server is started while the field is built, so its url("/") is ready for the Retrofit
     * base URL below. JUnit builds a new test instance for each test, so each test gets its own
     * server.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = PoliciesRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(OkHttpClientHolder.client)
            .build()
            .create(PoliciesService::class.java),
        PolicyMapper(),
        DispatcherProviderImpl()
    )

    /**
     * Shutting the server down after each test releases the port it bound.
     */
    @After fun stop() = server.shutdown()

    @Test
    fun fetchesAndMapsPolicies() = runBlocking {
        // This body is consumed by the first fetch, and its JSON uses the snake_case keys the
        // service's Moshi models read.
        server.enqueue(MockResponse().setBody("""[{"data_id":"p-1","policy_type":"privacy-policy",""" +
            """"policy_page_path":"/privacy","last_updated":"2024-05-01T10:00:00Z"}]"""))
        // This response is left queued for the second fetchPolicies call in the last assertion.
        server.enqueue(MockResponse().setResponseCode(500))

        // single() also fails the test unless exactly one policy is mapped.
        val policy = repository.fetchPolicies().getOrThrow().single()

        assertEquals(PolicyDao.PolicyType.PrivacyPolicy, policy.policyType)
        // takeRequest returns the earliest recorded request, which is the first fetch's.
        assertEquals("/policies.json", server.takeRequest().path)
        assertTrue(repository.fetchPolicies().isFailure)
    }
}
