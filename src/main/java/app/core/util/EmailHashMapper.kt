package app.core.util

import javax.inject.Inject

/**
 * Hashes an e-mail address into the customer ids that the data layer reports.
 */
class EmailHashMapper @Inject constructor(private val digests: Digests) {

    fun toCustomerId(email: String): String = digests.sha256(email)

    fun toMd5(email: String): String = digests.md5(email)
}
