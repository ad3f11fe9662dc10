/*
 * Describes one image by address, identifier, size category and pixel dimensions, and supports
 * Java serialization.
 */
package com.talmetec.movies.domain.api.common

import java.io.Serializable

data class Image(
    val uri: String,
    val id: String,
    val size: ImageSizeType,
    val width: Int,
    val height: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1846997548879326638L
    }

    enum class ImageSizeType {
        UNKNOWN, MEDIUM, LARGE
    }
}
