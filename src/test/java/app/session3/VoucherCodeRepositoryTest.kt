/*
 * Runs the voucher code repository against a local MockWebServer, through a Retrofit built with
 * the app's Moshi instance and OkHttp client. Canned responses are enqueued up front and served in
 * that order, one per request, so the repository calls must run as list, issue, list. takeRequest
 * then returns the requests in the same order, so their paths, headers and bodies can be checked.
 */
package app.session3

import app.booking.VoucherCode
import app.concurrency.DispatcherProviderImpl
import app.http2.MoshiHolder
import app.http2.OkHttpClientHolder
import com.talnemex.library.consumers.internal.api.voucher.model.VoucherCodeException
import java.time.Instant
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

/** The member's voucher codes, listed and issued through the app's Retrofit services, Moshi models and repository. */
@RunWith(RobolectricTestRunner::class)
class VoucherCodeRepositoryTest {
    /**
     * Started when the test instance is constructed, so its url exists for the Retrofit builder
     * below; shut down after the test.
     */
    private val server = MockWebServer().apply { start() }

    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
        .client(OkHttpClientHolder.client)
        .build()

    private val repository = VoucherCodeRepository(
        retrofit.create(VoucherCodeApi::class.java),
        retrofit.create(VoucherIssueApi::class.java),
        VoucherCodeMapper(),
        VoucherCodeErrorMapper(),
        DispatcherProviderImpl()
    )

    @After fun stop() = server.shutdown()

    @Test
    fun listsAndIssuesCodesAndMapsNotFound() = runBlocking {
        val code = """{"code":"ABC123","expires":"2024-06-01T00:00:00Z","status":"issued","customerId":"c-1",""" +
            """"membershipId":"m-1","created":"2024-05-01T00:00:00Z","dateRedeemed":null,"cinemaId":null,"filmId":null}"""
        server.enqueue(MockResponse().setBody("[$code]"))
        server.enqueue(MockResponse().setBody(code))
        server.enqueue(MockResponse().setResponseCode(404))

        val listed = repository.listCodes("c-1", "token", "Bearer").getOrThrow().single()
        val listRequest = server.takeRequest()
        assertEquals("/code/latest/c-1", listRequest.path)
        // The header joins the third and second arguments with a space: the token type first, then
        // the token.
        assertEquals("Bearer token", listRequest.getHeader("Authorization"))
        assertEquals("ABC123", listed.voucherCode)
        assertEquals(VoucherCode.VoucherStatus.Issued, listed.status)
        // The expires string is parsed into an Instant, and status "issued" maps to Issued.
        assertEquals(Instant.parse("2024-06-01T00:00:00Z"), listed.expireDate)

        val issued = repository.issueCode("c-1", "install-1", "token", "Bearer").getOrThrow()
        val issueRequest = server.takeRequest()
        assertEquals("/code/issue", issueRequest.path)
        assertTrue(issueRequest.body.readUtf8().contains("install-1"))
        assertEquals("m-1", issued.membershipId)

        val failure = repository.listCodes("c-1", "token", "Bearer").exceptionOrNull()
        // The third response's 404 is turned by the error mapper into a failed result holding
        // NotFoundException with that code, compared by equals.
        assertEquals(VoucherCodeException.NotFoundException(404), failure)
    }
}
