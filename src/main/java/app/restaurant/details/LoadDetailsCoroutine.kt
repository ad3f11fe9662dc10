/*
 * Matches sheet height and snackbar to the details banner, passing the height before the snackbar
 * call.
 */
package app.restaurant.details

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.chip.SnackbarController
import app.ui.theme.spacing
import restaurant.details.RestaurantDetailsUiState

suspend fun loadDetailsCoroutine(
    details: RestaurantDetailsUiState,
    controller: SnackbarController,
    sheetHeight: MutableState<Dp>,
) {
    // With a banner, the height is the theme's large plus small spacing, and the banner's message,
    // type and duration go to the controller.
    if (details.bannerState != null) {
        sheetHeight.setSheetHeight(
            Dp(spacing(MaterialTheme).large() + spacing(MaterialTheme).small())
        )
        details.bannerState.let { banner ->
            controller.showSnackbar(
                message = banner.message,
                type = banner.type,
                duration = banner.duration
            )
        }
    } else {
        // Without a banner, the height is reset to zero.
        sheetHeight.setSheetHeight(Dp(0f))
    }
}
