package apimock.matching

import apimock.ApiMock
import javax.inject.Inject
import s90.a0_2

class MethodMatcher @Inject constructor() : RequestMatcher {

    /**
     * Compared ignoring case, so "get" and "GET" count as equal.
     */
    override fun matches(request: a0_2, apiMock: ApiMock): Boolean =
        apiMock.httpMethod.equals(request.h(), ignoreCase = true)
}
