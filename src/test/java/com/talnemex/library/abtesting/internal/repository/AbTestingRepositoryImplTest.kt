/*
 * Runs AbTestingRepositoryImpl against a MockWebServer through a Retrofit proxy, then reads back
 * what the repository kept from one prefetch response. The data provider and request generator are
 * real, built over the Robolectric application and a development configuration. The posted path
 * and body are therefore produced by production code. The tnt id and mbox names asserted
 * afterwards come from the prefetch response, so preFetch runs first.
 */
package com.talnemex.library.abtesting.internal.repository

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProviderImpl
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGeneratorImpl
import com.talnemex.library.abtesting.internal.common.CommonMoshi
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import com.talnemex.library.abtesting.model.AbTestingEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AbTestingRepositoryImplTest {
    /**
     * Holds the queued responses and the requests received during a test; tearDown shuts it down
     * after each one.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun prefetchPostsTheMBoxNamesAndKeepsTheServedMBoxesAndTntId() = runBlocking {
        // The response names one mbox, home-banner, and a tntId of tnt-7. These are the values the
        // later assertions expect the repository to keep.
        server.enqueue(
            MockResponse().setBody(
                """{"status":200,"requestId":"r1","client":"c","edgeHost":"e",
                "id":{"marketingCloudVisitorId":"v1","tntId":"tnt-7"},
                "prefetch":{"mboxes":[{"index":0,"name":"home-banner","state":"s1","options":[]}]}}"""
            )
        )
        // Same proxy as AdobeTargetModule builds, pointed at the local stand-in.
        val proxy = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(CommonMoshi.default))
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AdobeTargetProxy::class.java)
        val configuration = AbTestingConfiguration(
            installationId = "install-1",
            environment = AbTestingEnvironment.Development,
            timeout = Duration.ofSeconds(5),
            timeOffsetInMinutes = 0,
            userAgent = "test",
            isTablet = false
        )
        val dataProvider = AdobeTargetDataProviderImpl(RuntimeEnvironment.getApplication(), configuration)
        val repository = AbTestingRepositoryImpl(proxy, dataProvider, AdobeTargetRequestGeneratorImpl(dataProvider))

        // isSuccess shows that the call and the parsing of the queued body both went through.
        assertTrue(repository.preFetch("visitor-1", listOf("home-banner")).isSuccess)

        // takeRequest hands back the prefetch call the server received, so its path and body can
        // be checked.
        val request = server.takeRequest()
        assertEquals("/rest/v1/delivery", request.requestUrl!!.encodedPath)
        assertTrue(request.body.readUtf8().contains("\"home-banner\""))
        assertEquals("tnt-7", repository.getAdobeTargetTntId().getOrThrow())
        // An empty response is queued before getMBoxes. The expected name matches the prefetch
        // response, not this empty body.
        server.enqueue(MockResponse())
        assertEquals(listOf("home-banner"), repository.getMBoxes().getOrThrow().map { it.name })
    }
}
