/*
 * A titled text section with an optional image and tap target.
 */
package music.event

import app.faq.model.FaqLink
import app.faq.model.ImageContent

data class MusicExclusiveSection(
    val title: String, val image: ImageContent?,
    val contentClickInfo: FaqLink?, val text: String
)
