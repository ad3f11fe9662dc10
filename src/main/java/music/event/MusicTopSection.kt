/*
 * Mapped top block of a pre-event page: image, click target and texts.
 */
package music.event

import app.faq.model.FaqLink
import app.faq.model.ImageContent

data class MusicTopSection(
    val image: ImageContent,
    val contentClickInfo: FaqLink,
    val headline: String,
    val title: String,
    val subtitle: String,
)
