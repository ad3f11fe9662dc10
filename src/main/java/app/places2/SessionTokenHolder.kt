/*
 * Keeps the current autocomplete session token together with the start time it was created for.
 * The token is replaced only when a caller supplies a different start time, so callers must update
 * the holder before reading it.
 */
package app.places2

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import org.joda.time.DateTime

class SessionTokenHolder(private val autocompleteSessionTokenFactory: SessionTokenFactory) {
    data class TokenState(
        val token: AutocompleteSessionToken,
        val startDateTime: DateTime
    )

    private var tokenState: TokenState? = null

    /**
     * Throws until updateTokenStateIfRequired has run at least once.
     */
    fun requireTokenState(): TokenState =
        tokenState
            ?: throw IllegalArgumentException("Token has not been set. Call updateTokenStateIfRequired() first.")

    // A new session token is only created when the start time changes
    fun updateTokenStateIfRequired(tokenStartDateTime: DateTime) {
        val currentTokenState = tokenState
        // For example, two calls with time T share one token, and a later call with T2 replaces
        // it. Joda DateTime equality compares both the instant and the chronology, so the same
        // instant in another zone also counts as a change.
        if (currentTokenState == null || currentTokenState.startDateTime != tokenStartDateTime) {
            val token = autocompleteSessionTokenFactory.createToken()
            tokenState = TokenState(token, tokenStartDateTime)
        }
    }
}
