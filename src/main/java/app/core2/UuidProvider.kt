/*
 * Generates a new random UUID string, 36 characters with hyphens, on every call.
 */
package app.core2

import java.util.UUID
import javax.inject.Inject

class UuidProvider @Inject constructor(): UniqueIdProvider {
    override fun generateId(): String = UUID.randomUUID().toString()
}
