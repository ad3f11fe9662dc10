/*
 * Typed deep-link data with string values looked up by key.
 */
package app.deeplink2

interface DeepLinkParams<out T> {
    val type: T
    fun getValue(key: String): String?
}
