/*
 * Assembles the post-event detail state for one event. The event's id and name become the
 * metadata, the video list goes through the video mapper, and the FAQ and legal sections go
 * through the shared section mapper that the pre-event mapper also uses.
 */
package music.event

import app.music.json.MusicEventModel
import app.music.json.MusicPostEventSectionsModel
import javax.inject.Inject

class MusicPostEventMapper @Inject constructor(
    private val musicCommonSectionsMapper: MusicSectionMapper,
    private val musicPostEventVideoMapper: MusicPostEventVideoMapper
) {

    fun toPostEventModel(
        event: MusicEventModel,
        sections: MusicPostEventSectionsModel
    ): MusicDetailsState.Valid {
        return MusicDetailsState.Valid(
            metadata = MusicEventMetadata(
                eventId = event.eventId,
                eventName = event.eventName
            ),
            videosSection = musicPostEventVideoMapper.toVideoSection(sections.videos),
            faqSection = musicCommonSectionsMapper.mapFaqSection(sections.faqSection),
            legalSection = musicCommonSectionsMapper.mapLegalSection(sections.legalSection),
        )
    }
}
