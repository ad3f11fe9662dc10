/*
 * Gives the screen one fixed state object, since nothing on it changes.
 */
package app.feedback.ui

import app.core.mvp.UiState

object FeedbackSubmittedState : UiState
