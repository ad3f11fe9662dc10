/*
 * Wraps image content as a vector or a bitmap, so callers can branch on which.
 */
package app.chip

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.ImageBitmap

sealed class ImageSource {
    class VectorContent(val imageVector: ImageVector) : ImageSource()
    class BitmapContent(val imageBitmap: ImageBitmap) : ImageSource()
}
