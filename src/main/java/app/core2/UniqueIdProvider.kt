/*
 * Abstracts the creation of string identifiers so callers can swap the source.
 */
package app.core2

interface UniqueIdProvider {
    fun generateId(): String
}
