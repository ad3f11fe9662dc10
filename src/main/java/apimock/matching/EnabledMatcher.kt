/*
 * Lets a mock match only while its preference reports it enabled; the request is ignored.
 */
package apimock.matching

import apimock.ApiMock
import javax.inject.Inject
import okhttp3.Request

class EnabledMatcher @Inject constructor() : RequestMatcher {

    override fun matches(request: Request, apiMock: ApiMock): Boolean =
        apiMock.mockPreference.isEnabled
}
