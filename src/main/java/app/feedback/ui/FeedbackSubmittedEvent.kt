/*
 * Lists the three user actions the feedback-submitted screen sends to its view model.
 */
package app.feedback.ui

import app.core.mvp.UiEvent

sealed class FeedbackSubmittedEvent : UiEvent {
    object DoneClicked : FeedbackSubmittedEvent()
    object BackPressed : FeedbackSubmittedEvent()
    object Dismissed : FeedbackSubmittedEvent()
}
