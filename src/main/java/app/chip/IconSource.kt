/*
 * An icon parameter value: an image resource, an ImageVector, or no icon at all.
 */
package app.chip

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Источник для параметра icon.
 * */
sealed class IconSource {
    data class ImageResource(val imageRes: Int) : IconSource()
    data class Vector(val imageVector: ImageVector) : IconSource()
    object EmptyIcon : IconSource()
}
