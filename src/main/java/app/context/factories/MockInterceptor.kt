/*
 * Serves canned HTTP responses in place of network calls when a configured mock matches the
 * request. It asks the matcher for a mock and looks up the chosen entry in that mock's response
 * map. MockResponseBuilder then turns the entry into an OkHttp Response. With no match, or on any
 * failure while preparing the mock, the request goes on through the real chain instead.
 */
package app.context.factories

import apimock.mockResponseName as resolveMockResponseName
import renvoza.ApiMockMatcher
import java.io.IOException
import okhttp3.Response
import okhttp3.Interceptor
import timber.log.Timber

class MockInterceptor(
    private val apiMockMatcher: ApiMockMatcher,
    private val mockResponseBuilder: MockResponseBuilder
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalPath = request.url.toString()
        val requestPath = request.url.encodedPath
        var response: Response

        Timber.v("Intercepted path: $requestPath, checking for any mocks...")

        // Blocks the calling OkHttp thread until the matcher answers; a null result means no mock
        // applies.
        val apiMock = apiMockMatcher.getMatchingMock(request).blockingGet()
        if (apiMock != null) {
            try {
                // A missing entry throws here, so the catch below treats it like any build failure
                // and falls back to the real call.
                val mockResponse = apiMock.mockResponses[apiMock.resolveMockResponseName()]
                    ?: throw IllegalArgumentException(
                        "Mock entry with ID: ${apiMock.resolveMockResponseName()} not found"
                    )
                Timber.d("Mocking response for path: $requestPath, with mock entry $mockResponse")
                response = mockResponseBuilder.buildResponse(mockResponse, request)
            } catch (failure: Exception) {
                Timber.w(
                    failure,
                    "Could not prepare mock response for path: $requestPath, falling back to $originalPath"
                )
                response = chain.proceed(request)
            }
        } else {
            Timber.d("No mock was found for path: $requestPath, proceeding with network call")
            response = chain.proceed(request)
        }
        return response
    }
}
