/*
 * Holds a loaded page's URL and an optional, possibly null, name.
 */
package app.webpage.members

data class LoadedPage(
        val url: String,
        val name: String?
)
