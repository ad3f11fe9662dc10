/*
 * Lists the two sizes an image can take: Default and Large.
 */
package app.chip

enum class ImageSize {
    Default,
    Large,
}
