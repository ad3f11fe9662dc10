/*
 * Derives a code challenge from a verifier. It URL-encodes the verifier, SHA-256 hashes the UTF-8
 * bytes, and returns the 32-byte digest as unpadded URL-safe Base64 of 43 characters.
 */
package app.sso

import android.util.Base64
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.inject.Inject

class CodeChallengeGenerator @Inject constructor() {

    fun createCodeChallenge(codeVerifier: String): String {
        // Verifiers of uppercase letters and digits pass through unchanged.
        val utf8EncodedString = URLEncoder.encode(codeVerifier, StandardCharsets.UTF_8.name())
        val bytes = MessageDigest.getInstance("SHA-256").apply {
            update(utf8EncodedString.toByteArray(Charset.forName(StandardCharsets.UTF_8.name())))
        }.digest()
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
