/*
 * Feedback screen state whose defaults are empty text, not loading, no submitError and isEnabled
 * false.
 */
package app.feedback

data class UiState(
    val feedback: String = "",
    val isLoading: Boolean = false,
    val submitError: String? = null,
    val isEnabled: Boolean = false
) : app.core.mvp.UiState
