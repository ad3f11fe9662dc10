/*
 * Decodes Base64 text to a string and splits a token on dots into exactly three parts, reporting
 * both failures as JwtDecodeException.
 */
package jwt

import encoding.prefs.Base64Encoder
import java.nio.charset.Charset
import javax.inject.Inject

class JwtDecoder @Inject constructor(private val base64Wrapper: Base64Encoder) {

    /**
     * The decoded bytes are read with the platform default charset; an IllegalArgumentException
     * from decoding is rethrown with its cause kept.
     */
    fun decode(encoded: String): String {
        try {
            val decodedString =
                base64Wrapper.decodeBase64(encoded)
            return String(decodedString, Charset.defaultCharset())
        } catch (e: IllegalArgumentException) {
            throw JwtDecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e)
        }
    }

    fun splitToken(token: String): Array<String> {
        val parts =token.split(".").toTypedArray()
                // A token ending with a dot has an empty signature part
                if (parts.size == 2 && token.endsWith(".")) {
                    return arrayOf(parts[0], parts[1], "")
                }
        // Any other count fails, so "x.y" throws with 2 parts and "x.y.z.w" with 4.
        if (parts.size != 3) {
            throw JwtDecodeException("The token was expected to have 3 parts, but got ${parts.size}.")
        }
        return parts
    }

    data class JwtDecodeException(
        val msg: String? = null,
        val e: Throwable? = null
    ) : Throwable(msg, e)

    companion object
}
