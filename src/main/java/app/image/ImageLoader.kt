/*
 * Starts an image request for a path, which may be null.
 */
package app.image

interface ImageLoader {
    fun load(path: String?): ImageRequestBuilder
}
