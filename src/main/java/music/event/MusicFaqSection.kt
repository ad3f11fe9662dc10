/*
 * Pairs a section title with the FAQ entries shown under it.
 */
package music.event

import app.faq.model.Faq

data class MusicFaqSection(val title: String, val faqs: List<Faq>)
