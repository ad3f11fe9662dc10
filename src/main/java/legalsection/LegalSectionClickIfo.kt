package legalsection

import app.faq.model.FaqLink
import event.EventPhase

/**
 * A tap on one legal row: its link, the event it belongs to and the event's phase.
 */
data class LegalSectionClickIfo(
    val cta: FaqLink,
    val eventName: String,
    val eventType: EventPhase
)
