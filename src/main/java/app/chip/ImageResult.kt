/*
 * An image result holds one ImageVector tagged Left or Right, or is Empty with none.
 */
package app.chip

import androidx.compose.ui.graphics.vector.ImageVector

sealed class ImageResult {
    data class Left(val imageVector: ImageVector) : ImageResult()
    data class Right(val imageVector: ImageVector) : ImageResult()
    object Empty : ImageResult()
}
