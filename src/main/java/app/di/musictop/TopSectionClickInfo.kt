/*
 * Carries one top-section click: the link to open and its analytics event name.
 */
package app.di.musictop

import app.faq.model.FaqLink

data class TopSectionClickInfo(
    val dynamicClickInfo: FaqLink,
    val eventName: String
)
