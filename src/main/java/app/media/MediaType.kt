/*
 * Two media kinds, each paired with its lowercase string value.
 */
package app.media

enum class MediaType(val value: String) {
    IMAGE("image"), VIDEO("video")
}
