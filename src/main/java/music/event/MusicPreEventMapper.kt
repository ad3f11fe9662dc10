/*
 * Builds the pre-event result for one event from the sections already chosen for the user's
 * session. Metadata comes from the event, and the FAQ and legal sections go through the shared
 * section mapper. The private extensions convert the top and exclusive sections, resolving images
 * and calls to action through the dynamic content mapper.
 */
package music.event

import app.content.mapper.DynamicContentMapper
import app.music.json.MusicEventModel
import app.music.json.MusicPreEventSectionsModel
import javax.inject.Inject

class MusicPreEventMapper @Inject constructor(
    private val dynamicContentMapper: DynamicContentMapper,
    private val musicCommonSectionsMapper: MusicSectionMapper
) {

    fun toPreEventModel(event: MusicEventModel, sections: MusicPreEventSectionsModel): MusicPreEventResult.Valid =
        MusicPreEventResult.Valid(
            metadata = MusicEventMetadata(
                eventId = event.eventId,
                eventName = event.eventName
            ),
            topSection = sections.topSection.toTopSection(),
            faqSection = musicCommonSectionsMapper.mapFaqSection(sections.faqSection),
            exclusiveSection = sections.exclusiveSection.toExclusiveSection(),
            legalSection = musicCommonSectionsMapper.mapLegalSection(sections.legalSection),
        )

    private fun MusicPreEventSectionsModel.TopSectionModel.toTopSection() = MusicTopSection(
        image = dynamicContentMapper.mapImage(this.image),
        contentClickInfo = dynamicContentMapper.mapCta(this.cta),
        headline = this.headline,
        title = this.title,
        subtitle = this.subtitle,
    )

    /**
     * Here image and cta are optional: a null stays null and is never passed to the mapper. The
     * top section, by contrast, always maps both.
     */
    private fun MusicPreEventSectionsModel.ExclusiveSectionModel.toExclusiveSection() = MusicExclusiveSection(
        title = this.title,
        image = this.image?.let { dynamicContentMapper.mapImage(it) },
        contentClickInfo = this.cta?.let { dynamicContentMapper.mapCta(it) },
        text = this.text,
    )
}
