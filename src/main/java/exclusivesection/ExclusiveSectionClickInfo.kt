package exclusivesection

import app.faq.model.FaqLink

/**
 * A tap on the exclusive section's button: its link and the event it belongs to.
 */
data class ExclusiveSectionClickInfo(
    val contentClickInfo: FaqLink,
    val eventName: String
)
