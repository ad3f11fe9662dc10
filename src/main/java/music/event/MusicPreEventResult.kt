/*
 * Outcome of loading a pre-event page: either every mapped section for the event, or the id that
 * matched no event.
 */
package music.event

sealed class MusicPreEventResult {
    data class Valid(
        val metadata: MusicEventMetadata,
        val topSection: MusicTopSection,
        val faqSection: MusicFaqSection,
        val exclusiveSection: MusicExclusiveSection,
        val legalSection: MusicLegalSection,
    ) : MusicPreEventResult()

    data class EventNotFoundError(val eventId: Int) : MusicPreEventResult()
}
