/*
 * The result of loading a music event's details: either a not-found error for the requested id, or
 * all four sections together.
 */
package music.event

sealed class MusicDetailsState {
    data class EventNotFoundError(val eventId: Int) : MusicDetailsState()

    data class Valid(
        val metadata: MusicEventMetadata,
        val videosSection: VideoSection,
        val faqSection: MusicFaqSection,
        val legalSection: MusicLegalSection
    ) : MusicDetailsState()
}
