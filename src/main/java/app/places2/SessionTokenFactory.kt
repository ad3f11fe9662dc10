/*
 * Creates a new Places autocomplete session token on every call.
 */
package app.places2

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class SessionTokenFactory {
    fun createToken(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
}
