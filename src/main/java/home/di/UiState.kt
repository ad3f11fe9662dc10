/*
 * Immutable screen state holding a loading flag, the widget entries and an optional banner.
 */
package home.di

import app.chip.SnackbarType
import androidx.compose.material.SnackbarDuration
import navigation2.ScreenEntryProvider

data class UiState(
    val isLoading: Boolean,
    val widgets: List<ScreenEntryProvider.ScreenEntry>,
    val bannerState: BannerState?
) : app.core.mvp.UiState {

    /**
     * Snackbar content for a banner; UiState holds null here when no banner is set.
     */
    data class BannerState(
        val message: String,
        val type: SnackbarType,
        val duration: SnackbarDuration
    )
}
