package app.chip

import d1.c_2
import z0.p0_2

/**
 * Sealed, so a when over the two content kinds stays exhaustive.
 */
sealed class ImageSource {
    class VectorContent(val imageVector: c_2) : ImageSource()
    class BitmapContent(val imageBitmap: p0_2) : ImageSource()
}
