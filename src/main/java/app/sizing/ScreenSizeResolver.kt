/*
 * Resolves to a square size whose sides equal the display's longer edge in pixels; for example, a
 * 1080×2400 display gives 2400×2400. Resolvers with equal contexts are equal.
 */
package app.sizing

import android.content.Context

class ScreenSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val maxSize = with(context.resources.displayMetrics) { maxOf(widthPixels, heightPixels) }
        val dimension = pixelDimension(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?) =
        this === other || (other is ScreenSizeResolver && context == other.context)

    override fun hashCode() = context.hashCode()
}
