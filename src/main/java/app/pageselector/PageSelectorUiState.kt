/*
 * Immutable state for the two-tab page selector screen. It holds the toolbar title, the first and
 * current pages, an optional snackbar banner, the tab titles, and whether a titled loading
 * indicator is active.
 */
package app.pageselector

import androidx.annotation.StringRes
import app.chip.SnackbarType
import app.config4.TextResIds
import app.core.mvp.UiState
import androidx.compose.material.SnackbarDuration

data class PageSelectorUiState(
    val toolbarTitle: String,
    val initialPage: SelectorPage,
    val currentPage: SelectorPage,
    val bannerState: BannerState?,
    val tabRowTitles: List<String>,
    val loadingInfo: LoadingInfo
) : UiState {

    enum class SelectorPage(val index: Int, @StringRes val titleRes: Int) {
        DineOut(0, TextResIds.dineOutTabTitle),
        PizzaDelivery(1, TextResIds.pizzaDeliveryTabTitle);

        companion object {
            /**
             * Looks up a page by its tab index and throws IllegalArgumentException for any index
             * other than 0 or 1.
             */
            fun fromIndex(index: Int) = values().firstOrNull { it.index == index }
                ?: throw IllegalArgumentException("No page exists for index $index")
        }
    }

    sealed class LoadingInfo {
        object Idle : LoadingInfo()
        data class Active(val title: String) : LoadingInfo()
    }

    data class BannerState(
        val message: String,
        val type: SnackbarType,
        val duration: SnackbarDuration
    )
}
