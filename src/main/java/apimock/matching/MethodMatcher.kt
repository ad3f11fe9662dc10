/*
 * Matches when the mock's HTTP method equals the request's, ignoring case, so "get" matches GET.
 */
package apimock.matching

import apimock.ApiMock
import javax.inject.Inject
import okhttp3.Request

class MethodMatcher @Inject constructor() : RequestMatcher {

    override fun matches(request: Request, apiMock: ApiMock): Boolean =
        apiMock.httpMethod.equals(request.method, ignoreCase = true)
}
