/*
 * Describes pre-event content as four required sections: top, FAQ, exclusive and legal. The top
 * and exclusive section types are nested in this class.
 */
package app.music.json

import app.common.media.CtaModel
import app.common.media.ImageModel

data class MusicPreEventSectionsModel(val topSection: TopSectionModel,
                                      val faqSection: FaqSectionModel,
                                      val exclusiveSection: ExclusiveSectionModel,
                                      val legalSection: LegalSectionModel) {

    data class TopSectionModel(val image: ImageModel,
                               val cta: CtaModel,
                               val headline: String,
                               val title: String,
                               val subtitle: String)


    /**
     * The image and CTA may be null, while the title and text are always required.
     */
    data class ExclusiveSectionModel(val title: String,
                                     val image: ImageModel?,
                                     val cta: CtaModel?,
                                     val text: String)
}
