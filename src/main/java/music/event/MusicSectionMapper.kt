/*
 * Converts the FAQ and legal section JSON models into their music-event forms. The title is kept,
 * and each entry goes through DynamicContentMapper, so list order and size carry over.
 */
package music.event

import app.content.mapper.DynamicContentMapper
import app.music.json.FaqSectionModel
import app.music.json.LegalSectionModel
import javax.inject.Inject

class MusicSectionMapper @Inject constructor(
    private val dynamicContentMapper: DynamicContentMapper
) {
    fun mapFaqSection(model: FaqSectionModel): MusicFaqSection =
        with(model) {
            MusicFaqSection(
                title = title,
                faqs = faqs.map(dynamicContentMapper::mapFaq)
            )
        }

    fun mapLegalSection(model: LegalSectionModel): MusicLegalSection =
        with(model) {
            MusicLegalSection(
                title = title,
                ctas = ctas.map(dynamicContentMapper::mapCta)
            )
        }
}
