/*
 * User actions sent to the feedback view model as UiEvents; only FeedbackChanged carries data, the
 * edited feedback text.
 */
package app.feedback

import app.core.mvp.UiEvent

sealed class FeedbackAction : UiEvent {

    object Submit : FeedbackAction()

    object Clear : FeedbackAction()

    data class FeedbackChanged(
        val feedback: String
    ) : FeedbackAction()

    object Retry : FeedbackAction()

    object Close : FeedbackAction()
}
