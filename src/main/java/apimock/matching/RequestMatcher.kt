/*
 * One test of whether a mock applies to a request.
 */
package apimock.matching

import apimock.ApiMock
import java.io.IOException
import okhttp3.Request

interface RequestMatcher {
    @Throws(IOException::class)
    fun matches(request: Request, apiMock: ApiMock): Boolean
}
