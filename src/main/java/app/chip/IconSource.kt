package app.chip

import d1.c_2

/**
 * Источник для параметра icon.
 * */
sealed class IconSource {
    /**
     * Holds an Int resource id rather than a loaded image.
     */
    data class ImageResource(val imageRes: Int) : IconSource()
    data class Vector(val imageVector: c_2) : IconSource()
    /**
     * Single shared instance that carries no image.
     */
    object EmptyIcon : IconSource()
}
