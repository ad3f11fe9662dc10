package com.talnemex.library.abtesting.internal.mapper

import com.talnemex.library.abtesting.error.AbTestingException
import app.api.ApiError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Class maps one exception type to another. HTTP 401 errors become auth errors, other HTTP errors and unknown
 * exceptions become AbTesting exceptions, so that consumers of the library get exceptions useful to them.
 **/
internal class AbTestingExceptionMapper @Inject constructor() {
    /**
     * Returns a Throwable rather than throwing it, and every input maps to some result.
     */
    fun map(throwable: Throwable) =
        when {
            // Already-mapped errors pass through unchanged, so mapping twice is harmless.
            // Cancellation is never wrapped.
            throwable is CancellationException || throwable is AbTestingException || throwable is ApiError.AuthError -> {
                throwable
            }
            throwable is HttpException -> {
                // Only 401 becomes an auth error. Every other status, including 403, keeps its
                // code in HttpException.
                if (throwable.code() == 401) {
                    ApiError.AuthError
                } else {
                    AbTestingException.HttpException(throwable.code())
                }
            }
            else -> AbTestingException.UnknownException(throwable)
        }
}
