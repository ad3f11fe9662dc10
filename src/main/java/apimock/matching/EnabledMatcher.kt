package apimock.matching

import apimock.ApiMock
import javax.inject.Inject
import s90.a0_2

class EnabledMatcher @Inject constructor() : RequestMatcher {

    /**
     * Ignores the request, so a disabled mock fails whatever else matches.
     */
    override fun matches(request: a0_2, apiMock: ApiMock): Boolean =
        apiMock.mockPreference.isEnabled()
}
