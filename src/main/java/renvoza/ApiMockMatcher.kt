/*
 * Finds the configured API mock that should answer an outgoing HTTP request. getMatchingMock
 * fetches the mock list from the repository, then tests the mocks in list order against a list of
 * filters. The factory wires filters for enabled state, HTTP method, path regex and body regex.
 */
package renvoza

import apimock.ApiMock
import apimock.matching.BodyRegexMatcher
import apimock.matching.EnabledMatcher
import apimock.matching.MethodMatcher
import apimock.matching.PathRegexMatcher
import apimock.matching.RequestMatcher
import app.mocks.MockConfigRepository
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import okhttp3.Request as HttpRequest
import timber.log.Timber
import javax.inject.Inject

class ApiMockMatcher(
    private val mockConfigRepository: MockConfigRepository,
    private val apiMockFilters: List<RequestMatcher>
) {
    fun getMatchingMock(request: HttpRequest): Maybe<ApiMock> =
        mockConfigRepository
                .fetchMockConfigs()
                .flatMapMaybe { this.findMatchingMockSingle(request, it) }

    /**
     * fromCallable defers the search until subscription and completes empty when it returns null,
     * so no match gives an empty Maybe rather than an error.
     */
    private fun findMatchingMockSingle(
        request: HttpRequest,
        mockConfigs: List<ApiMock>
    ): MaybeSource<ApiMock> =
        Maybe.fromCallable { findMatchingMock(mockConfigs, request) }

    // First mock accepted by every filter, or null when none matches
    private fun findMatchingMock(mocks: List<ApiMock>,
                                 request: HttpRequest
    ): ApiMock? =
        mocks.firstOrNull { apiMock ->
            apiMockFilters.all { it.matches(request, apiMock) }
        }.also { match ->
            Timber.d("Finding match for request\n[REQUEST] $request\n[MATCH] $match")
        }

    class ApiMockMatcherFactory @Inject constructor(
        private val mockConfigRepository: MockConfigRepository,
        private val enabledApiMockFilter: EnabledMatcher,
        private val httpMethodApiMockFilter: MethodMatcher,
        private val pathMatchingRegexApiMockFilter: PathRegexMatcher,
        private val bodyMatchingRegexApiMockFilter: BodyRegexMatcher
) {
        /**
         * The list order here is the order in which each mock is checked. all stops at the first
         * rejection, so the body regex runs only on mocks that passed the enabled, method and path
         * checks.
         */
        fun create() = ApiMockMatcher(
            mockConfigRepository,
            listOf(
                enabledApiMockFilter,
                httpMethodApiMockFilter,
                pathMatchingRegexApiMockFilter,
                bodyMatchingRegexApiMockFilter)
        )
    }
}
