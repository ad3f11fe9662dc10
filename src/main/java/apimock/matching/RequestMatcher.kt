package apimock.matching

import apimock.ApiMock
import java.io.IOException
import s90.a0_2

/**
 * One check of a request against a mock; reads may throw IOException.
 */
interface RequestMatcher {
    @Throws(IOException::class)
    fun matches(request: a0_2, apiMock: ApiMock): Boolean
}
