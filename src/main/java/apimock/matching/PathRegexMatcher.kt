/*
 * Tests the request's encoded URL path against the mock's path regex, caching compiled patterns by
 * their text. A pattern that fails to compile gives no match.
 */
package apimock.matching

import apimock.ApiMock
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import okhttp3.Request
import timber.log.Timber

class PathRegexMatcher @Inject constructor() : RequestMatcher {

    // Compiled patterns, keyed by their source text
    private val regexCache = mutableMapOf<String, Regex>()

    override fun matches(request: Request, apiMock: ApiMock): Boolean {
        return try {
            val regex = apiMock.pathMatchingRegex
            // matches needs the whole path to fit, so /users/\d+ accepts /users/42 but not
            // /api/users/42.
            regexCache.getOrPut(regex) {
                regex.toRegex()
            }.matches(request.url.encodedPath)
        } catch (e: PatternSyntaxException) {
            Timber.d("Failed to compile regex pattern ${apiMock.pathMatchingRegex}")
            false
        }
    }
}
