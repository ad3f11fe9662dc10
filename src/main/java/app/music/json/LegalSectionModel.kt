/*
 * Pairs a section title with its list of call-to-action models.
 */
package app.music.json

import app.common.media.CtaModel

data class LegalSectionModel(val title: String,
                             val ctas: List<CtaModel>)
