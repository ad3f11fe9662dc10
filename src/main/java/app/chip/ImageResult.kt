package app.chip

import d1.c_2

/**
 * Left and Right wrap the same type, so only the subclass tells them apart.
 */
sealed class ImageResult {
    data class Left(val imageVector: c_2) : ImageResult()
    data class Right(val imageVector: c_2) : ImageResult()
    object Empty : ImageResult()
}
