/*
 * Produces a hex SHA-256 fingerprint of a cinema by joining its identifying fields with commas,
 * encoding the result as UTF-8 and hashing it.
 */
package app.text

import app.discovery.Cinema
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.inject.Inject

class CinemaHasher @Inject constructor() {

    private fun sha256Hex(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(text.toByteArray(StandardCharsets.UTF_8))
        // Masking with 0xFF maps each signed byte to 0–255, and padding keeps each byte at two hex
        // digits. For example, -1 becomes "ff" and 10 becomes "0a", so the result is always 64
        // characters.
        return bytes.joinToString("") { (it.toInt() and 0xFF).toString(16).padStart(2, '0') }
    }

    /**
     * Hex-encoded SHA-256 of the cinema's identifying fields, joined by commas.
     */
    fun hashCinema(cinema: Cinema): String {
        // The field order is part of the hashed text, so reordering these fields changes every
        // hash.
        val fields = listOf(
            cinema.cinemaId,
            cinema.cinemaName,
            cinema.address,
            cinema.postcode,
            cinema.lat.toString(),
            cinema.lng.toString()
        )
        val canonical = fields.joinToString(",")
        return sha256Hex(canonical)
    }
}
