/*
 * Sealed lookup result; Present pairs a plain email with its encrypted form.
 */
package app.gson

sealed class EmailLookup {
    data class Present(val email: String, val encryptedEmail: String) : EmailLookup()
}
