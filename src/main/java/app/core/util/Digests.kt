/*
 * Hashes a string's bytes with MD5 or SHA-256 and returns the digest as lowercase hex, two
 * characters per byte.
 */
package app.core.util

import java.security.MessageDigest

class Digests {

    fun md5(text: String): String {
        return digest(text, "MD5")
    }

    fun sha256(text: String): String {
        return digest(text, "SHA-256")
    }

    private fun digest(text: String, algorithm: String): String {
        val instance = MessageDigest.getInstance(algorithm)
        instance.update(text.toByteArray())
        return instance.digest().joinToString("") { b -> b.toHexPair() }
    }

    private fun Byte.toHexPair(): CharSequence {
        // Masking turns a negative byte into 0..255, so -1 gives ff, and padding makes 10 give 0a.
        return (this.toInt() and 0xFF).toString(16).padStart(2, '0')
    }
}
