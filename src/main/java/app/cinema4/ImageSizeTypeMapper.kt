/*
 * Maps a free-text image size category onto the API's image size type by matching it against the
 * enum labels below.
 */
package app.cinema4

import com.talmetec.movies.domain.api.common.Image
import javax.inject.Inject

class ImageSizeTypeMapper @Inject constructor() {

    fun toImageSizeType(sizeCategory: String?) =
        when (ImageSizeCategory.values().firstOrNull {
            // Matching ignores case, so "large" gives LARGE. A null or unmatched string, and the
            // Small, XLarge and XXLarge labels, all give UNKNOWN.
            it.label.equals(sizeCategory, ignoreCase = true)
        }) {
            ImageSizeCategory.MEDIUM -> Image.ImageSizeType.MEDIUM
            ImageSizeCategory.LARGE -> Image.ImageSizeType.LARGE
            ImageSizeCategory.SMALL,
            ImageSizeCategory.XLARGE,
            ImageSizeCategory.XXLARGE,
            null -> Image.ImageSizeType.UNKNOWN
        }

    enum class ImageSizeCategory(val label: String) {
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        XLARGE("XLarge"),
        XXLARGE("XXLarge")
    }
}
