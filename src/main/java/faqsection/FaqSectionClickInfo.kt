package faqsection

import event.EventPhase
import music.event.MusicFaqSection

/**
 * Sent each time the FAQ section is bound: the section, the event it belongs to and its phase.
 */
data class FaqSectionClickInfo(
    val faqSection: MusicFaqSection,
    val eventName: String,
    val eventType: EventPhase
)
