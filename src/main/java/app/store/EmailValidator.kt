/*
 * Checks an email address against a length cap and then a pattern.
 */
package app.store

import javax.inject.Inject

class EmailValidator @Inject constructor() {

    private val emailRegex by lazy { Regex("^\\s*[\\w-+_]+(\\.[\\w-+_]+)*@[\\w-+_]+\\.[\\w-+_]+(\\.[\\w-+_]+)*\\s*$") }

    fun isValid(email: String): Boolean {
        // The cap is checked before the regex, and any leading or trailing spaces the pattern
        // allows count toward the 59 characters.
        if (email.length > EMAIL_MAX_LENGTH) {
            return false
        }

        return emailRegex.matches(email)
    }

    private companion object {
        private const val EMAIL_MAX_LENGTH = 59
    }
}
