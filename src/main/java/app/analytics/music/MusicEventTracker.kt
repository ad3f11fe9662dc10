/*
 * Declares the music analytics calls for clicks, web links, FAQ questions, videos and screen
 * views. Most of them take an EventPhase, which getEventCategory maps to a category string.
 */
package app.analytics.music

import event.EventPhase

interface MusicEventTracker {
    fun trackVideoEvent(
        eventName: String,
        videoName: String,
        isContentLocked: Boolean
    )

    fun trackClick(label: String, eventName: String, eventType: EventPhase)
    fun trackWebClick(label: String, url: String, eventName: String, eventType: EventPhase)
    fun trackFaqQuestion(question: String, eventName: String, eventType: EventPhase)

    fun trackScreenView(eventType: EventPhase, eventName: String)

    /**
     * Returns the category name that the tracking calls attach to their events.
     */
    fun getEventCategory(eventType: EventPhase): String
}
