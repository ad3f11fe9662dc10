/*
 * Maps a thrown error to one user-facing string: a resolved text chosen by the error's type,
 * followed by a space and the formatted error code.
 */
package app.webauth

import analytics5.StringResolver
import android.content.ActivityNotFoundException
import app.config.ResourceIdsPrimary
import auth.errors.AuthException
import java.io.IOException
import javax.inject.Inject

class ErrorMessageMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {

    fun toErrorMessage(throwable: Throwable): String {
        // Branches are tested in order and the first type match wins; any error not matched,
        // including an AuthException of another kind, gets the same text and code L-4 as invalid
        // credentials.
        return when {
            throwable is AuthException.InvalidCredentialsException -> formatMessage(
                (resourceProvider.getString(ResourceIdsPrimary.Invalid_login_credentials_entered_test)),
                code = "L-4"
            )
            throwable is ActivityNotFoundException -> formatMessage(
                (resourceProvider.getString(ResourceIdsPrimary.Sorry_we_re_having_some_temporary_problems_test)),
                code = "L-10"
            )
            throwable is IOException -> formatMessage(
                (resourceProvider.getString(ResourceIdsPrimary.You_need_an_internet_connection_to_load_this_content_test)),
                code = "L-5"
            )
            else -> formatMessage(
                (resourceProvider.getString(ResourceIdsPrimary.Invalid_login_credentials_entered_test)),
                code = "L-4"
            )
        }
    }

    /**
     * Example: code L-5 yields the connection text, a space, then error_code_test formatted with
     * L-5.
     */
    private fun formatMessage(errorMessage: String, code: String): String =
        "$errorMessage ${resourceProvider.formatString(ResourceIdsPrimary.error_code_test, code)}"
}
