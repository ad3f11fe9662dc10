/*
 * Immutable About screen state: version text and formatted update time.
 */
package about2

internal data class UiState(
    val appVersion: String,
    val mealsDbLastUpdatedDate: String
) : app.core.mvp.UiState
