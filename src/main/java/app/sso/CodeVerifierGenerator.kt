/*
 * Builds random strings of the requested length, drawing each character uniformly from 36
 * uppercase letters and digits via SecureRandom.
 */
package app.sso

import java.security.SecureRandom
import javax.inject.Inject

class CodeVerifierGenerator @Inject constructor() {

    fun generateCodeVerifier(length: Int): String {
        // A zero or negative length fails here with IllegalStateException.
        check(length > 0) { "Length must be greater than 0" }

        val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
        val charactersLength = characters.length

        val sb = StringBuilder()
        val random = SecureRandom()

        for (i in 0 until length) {
            sb.append(characters[random.nextInt(charactersLength)])
        }

        return sb.toString()
    }
}
