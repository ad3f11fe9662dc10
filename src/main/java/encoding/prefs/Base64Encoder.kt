/*
 * Wraps android.util.Base64 so decoding and default encoding both use the URL-safe alphabet.
 */
package encoding.prefs

import android.util.Base64
import javax.inject.Inject

class Base64Encoder @Inject constructor() {

    fun decodeBase64(input: String): ByteArray {
        // Decodes the string's UTF-8 bytes; Android's decoder throws IllegalArgumentException on
        // malformed input.
        return Base64.decode(input.toByteArray(), Base64.URL_SAFE)
    }

    fun encodeBase64Default(input: ByteArray): String = encodeBase64(input, Base64.NO_WRAP or Base64.URL_SAFE)

    fun encodeBase64(input: ByteArray, flags: Int): String {
        return Base64.encodeToString(input, flags)
    }
}
