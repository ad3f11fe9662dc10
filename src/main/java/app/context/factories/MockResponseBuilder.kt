/*
 * Builds an OkHttp Response from a mock entry. The body text comes from an asset file, while
 * status code, message and content type come from the entry itself. The request is attached so the
 * response belongs to the call that triggered it.
 */
package app.context.factories

import android.content.Context
import apimock.ApiMock
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.internal.http.RealResponseBody
import okio.buffer
import okio.source
import okhttp3.Request
import okhttp3.Response
import okhttp3.Protocol
import timber.log.Timber

class MockResponseBuilder @Inject constructor(private val context: Context) {

    @Throws(IOException::class)
    fun buildResponse(mockResponse: ApiMock.MockResponse, request: Request): Response {
        val string = mockResponse.readContent()
        // The body length is the UTF-8 byte count, not the character count: "é" is one character
        // but two bytes, giving a length of 2.
        val bytes = string.toByteArray(Charsets.UTF_8)
        val body = RealResponseBody(
            mockResponse.contentType,
            bytes.size.toLong(),
            ByteArrayInputStream(bytes).source().buffer()
        )
        Timber.v("Found mock content:\n${string}")
        return Response.Builder()
            .request(request)
            .code(mockResponse.resultCode)
            .protocol(Protocol.HTTP_2)
            .message(mockResponse.description)
            .body(body)
            .build()
    }

    // Reads the mock file from the assets' "mocks" folder, or an empty text without a file.
    private fun ApiMock.MockResponse.readContent(): String {
        // An entry without filePath gives an empty body of length 0. A missing asset makes open
        // throw, and MockInterceptor turns that into a real call.
        return filePath?.let {
            context.assets
                    .open("mocks/${it}")
                    .bufferedReader()
                    .use { reader ->
                        reader.readText()
                    }
        } ?: ""
    }

}
