/*
 * Pairs an image source string with its alt text.
 */
package app.common.media

data class ImageModel(val src: String, val altText: String)
