/*
 * Lists the two user actions the answer screen reports: dismiss and feedback.
 */
package app.faq2

sealed class FaqAnswerViewEvent {
    object DismissClicked : FaqAnswerViewEvent()
    object FeedbackClicked : FaqAnswerViewEvent()
}
