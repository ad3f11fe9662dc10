/*
 * Checks a request body against a mock's optional body regex. The body is copied into UTF-8 text,
 * each pattern is compiled once and cached by its text, and a pattern that fails to compile makes
 * the mock not match instead of throwing.
 */
package apimock.matching

import apimock.ApiMock
import java.io.IOException
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import okio.Buffer
import okhttp3.Request
import timber.log.Timber

class BodyRegexMatcher @Inject constructor() : RequestMatcher {

    // Compiled patterns, keyed by their source text
    private val regexCache = mutableMapOf<String, Regex>()
    /**
     * Writes the body into a fresh Okio buffer and decodes it as UTF-8. It runs twice per check,
     * once for the log and once for the match.
     */
    private fun Request.readBody(): String = Buffer().use { buffer ->
        body?.writeTo(buffer)
        buffer.readUtf8()
    }

    @Throws(IOException::class)
    override fun matches(request: Request, apiMock: ApiMock): Boolean {
        val regex = apiMock.bodyMatchingRegex
        // A mock with no body regex, or a request whose body is null, is never rejected by this
        // matcher.
        return if (request.body != null && regex != null) {
            try {
                Timber.d(
                    """Attempting to match the following request body with regex
                            |[REQUEST_BODY] ${request.readBody()}
                            |[REGEX] $regex""".trimMargin()
                )
                // getOrPut stores a pattern only after toRegex succeeds, so a bad pattern is never
                // cached and fails again on every call. containsMatchIn accepts a hit anywhere in
                // the body, so the pattern "id" matches the body {"id":1}.
                regexCache.getOrPut(regex) {
                    regex.toRegex()
                }.containsMatchIn(request.readBody())
            } catch (e: PatternSyntaxException) {
                Timber.d("Failed to compile regex pattern $regex")
                false
            }
        } else {
            true
        }
    }
}
