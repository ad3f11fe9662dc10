/*
 * Signs a URL path and query with HMAC-SHA1 using a Base64-decoded key and returns the MAC
 * Base64-encoded.
 */
package app.core

import encoding.prefs.Base64Encoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class UrlSigner(keyString: String, private val base64Wrapper: Base64Encoder) {

    private val keyBytes: ByteArray = base64Wrapper.decodeBase64(keyString)

    /**
     * The signed text is path and query joined by '?', so sign("/a", "b=1") signs the bytes of
     * "/a?b=1"; the key is decoded once at construction and a new Mac is created on each call.
     */
    fun sign(path: String, query: String): String = "$path?$query".encrypt()

    private fun String.encrypt() = toByteArray().encrypt()

    private fun ByteArray.encrypt(): String = SecretKeySpec(keyBytes, ALGORITHM)
                .let { signingKey ->
                    Mac.getInstance(ALGORITHM).let {
                        it.init(signingKey)
                        it.doFinal(this)
                    }
                }.let(base64Wrapper::encodeBase64Default)

    private companion object {
        const val ALGORITHM = "HmacSHA1"
    }

}
