/*
 * Pairs a legal section title with its call-to-action links.
 */
package music.event

import app.faq.model.FaqLink

data class MusicLegalSection(val title: String, val ctas: List<FaqLink>)
