/*
 * Returns a lambda that draws a restaurant's details from a UI state and sends each tap back as a
 * RestaurantDetailsAction through onAction. The banner and the call and website dialogs come
 * first, each shown from its own field in the state. A loader then takes the place of the
 * scrollable body while loading. The height that the snackbar controller returns is remembered and
 * handed to the bottom bar.
 */
package app.restaurant.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.AppTheme
import app.designsystem.DividerComponent
import app.chip.SnackbarController
import restaurant.details.RestaurantDetailsAction
import restaurant.details.RestaurantDetailsUiState
import app.ui.modifier.semanticsTag
import app.ui.theme.spacing
import kotlinx.coroutines.Job

// Scaffold content of the restaurant details screen.
internal fun restaurantDetailsContentLambda(
    details: RestaurantDetailsUiState,
    onAction: (RestaurantDetailsAction) -> Unit,
    snackbarController: SnackbarController,
    sheetState: ScrollState,
    launchSnackbar: (String, String) -> Job,
): @Composable (PaddingValues) -> Unit = content@{ scaffoldPadding ->
    var sheetHeight by remember { mutableStateOf(0.dp) }

    // The banner is a string resource id. It is resolved here and shown whenever the state has
    // one, whether or not the screen is loading.
    if (details.banner != null) {
        RestaurantBanner(stringResource(details.banner), onAction)
    }
    // Each dialog depends only on its flag in the state, so it stays on screen until a new state
    // clears that flag.
    if (details.showCallToBookDialog) {
        CallToBookDialog(onAction)
    }
    if (details.showRestaurantWebsiteDialog) {
        RestaurantWebsiteDialog(onAction)
    }

    // Reacts to each new snackbar of the state and keeps the resulting height.
    LaunchedEffect(details.snackbar) {
        // The effect restarts whenever the snackbar value changes. The height it returns replaces
        // the remembered value, which starts at 0.dp and survives recomposition.
        sheetHeight = snackbarController.show(details.snackbar)
    }

    if (details.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            AppTheme.loader.Content(Modifier.semanticsTag("Loading"))
        }
        // Returning early skips the column, but the banner, the dialogs and the snackbar effect
        // above are already composed, so they stay active during loading.
        return@content
    }

    // Padding is applied after verticalScroll, so it sits inside the scrolled content and moves
    // with it instead of staying fixed.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(sheetState)
            .padding(scaffoldPadding)
    ) {
        // If the screen is not loading and there is no restaurant, the column stays empty and only
        // its padding is laid out.
        if (details.restaurant != null) {
            RestaurantHeader(details.restaurant, details.headerImage)
            RestaurantAddress(details.address, { onAction(RestaurantDetailsAction.AddressClicked) })
            CallToBookButton({ onAction(RestaurantDetailsAction.CallToBookClicked) })
            WebsiteButton({ onAction(RestaurantDetailsAction.WebsiteClicked) })
            ShareButton({ onAction(RestaurantDetailsAction.ShareClicked) })
            AppTheme.divider.Content(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.medium),
                DividerComponent.Orientation.Horizontal
            )
            // Offers get launchSnackbar directly, so they can start their own snackbars besides
            // the one driven by the state above.
            RestaurantOffers(details.restaurant, launchSnackbar, { onAction(RestaurantDetailsAction.OfferClicked) })
            AppTheme.divider.Content(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.medium),
                DividerComponent.Orientation.Horizontal
            )
            RestaurantOpeningHours(
                details.restaurant,
                details.isOpeningHoursExpanded,
                { onAction(RestaurantDetailsAction.OpeningHoursClicked) }
            )
            // The menu button is shown only when the restaurant has a menu.
            if (details.restaurant.menu != null) {
                RestaurantMenuButton({ onAction(RestaurantDetailsAction.MenuClicked) })
            }
            // The bottom bar gets the remembered snackbar height, which stays 0.dp until the
            // effect's first call to show returns.
            RestaurantBottomBar(
                sheetHeight,
                { onAction(RestaurantDetailsAction.BottomBarPrimaryClicked) },
                { onAction(RestaurantDetailsAction.BottomBarSecondaryClicked) }
            )
        }
    }
}
