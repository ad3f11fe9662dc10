/*
 * Renders a product list screen from a ProductsState. The stateful entry point collects the view
 * model's state and hands it, along with the view model's event handler, to a stateless content
 * function. While loading, the content shows only a centered progress indicator. Otherwise it
 * shows a lazy list of product rows and, when an error is present, an alert dialog. Every user
 * interaction goes back through the single uiAction callback as a ProductsEvent: ProductClicked
 * for a row tap and Dismiss for the dialog.
 */
package app.alnotix

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import viewtext.testTag
import app.chip.NavigationBarSpacers
import app.chip.UiComponents
import app.res.R
import app.ui.theme.bodyLarge as listItemTitle
import app.ui.theme.spacing

/**
 * The dialog gets an empty title, the error message and an OK label. Its dismiss lambda is
 * remembered and keyed on uiAction, so it is rebuilt only when the callback changes.
 */
@Composable
private fun ErrorAlert(message: String, uiAction: (ProductsEvent) -> Unit) {
    UiComponents.snackbarState.AlertDialog(
        "", message,
        stringResource(R.string.okKey),
        onDismissRequest = remember(uiAction) { { uiAction(ProductsEvent.Dismiss) } })
}

@Composable
fun ProductJourneyItem(
    item: Product,
    showDivider: Boolean,
    index: Int,
    uiAction: (ProductsEvent) -> Unit
) {
    // The click lambda is remembered and keyed on uiAction, index and item. The test tag is built
    // from the title alone, so two products with the same title share a tag.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(uiAction, index, item) {
                { uiAction(ProductsEvent.ProductClicked(index, item)) }
            })
            .testTag("AlnoTixItem_${item.title}")
            .padding(MaterialTheme.spacing.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Product Icon
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dimenSize)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )

        // Product Title
        UiComponents.textBlocks.BodyText(
            item.title, modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.listItemTitle
        )
    }
    // Optional divider
    if (showDivider) {
        // The spacer is drawn beneath the row only when showDivider is true.
        UiComponents.snackbarTheme.NavigationBarSpacer(
            modifier = Modifier.fillMaxWidth(),
            height = NavigationBarSpacers.SpacerHeight.RegularSpacerHeight
        )
    }
}

@Composable
fun ProductJourneyList(viewModel: ProductsViewModel) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Passing a method reference keeps the content function free of view model access, so any
    // ProductsState can drive it.
    ProductJourneyListContent(uiState, viewModel::onUiEvent)
}

@Composable
fun ProductJourneyListContent(uiState: ProductsState, uiAction: (ProductsEvent) -> Unit) {
    // Show a loading indicator if the UI is in the loading state
    if (uiState.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            UiComponents.snackbarAnimation.ProgressIndicator(Modifier)
        }
        // Returning early means that while loading, neither the list nor the error dialog is
        // shown, even if an error is set.
        return
    }

    // Show the list of products
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            val products = uiState.products
            // Every item except the last gets a divider. With 3 products, indices 0 and 1 get one
            // and index 2 does not. An empty list renders no rows.
            itemsIndexed(products) { index, item ->
                ProductJourneyItem(item, index != products.lastIndex, index, uiAction)
            }
        }
    }

    // Show error dialog if there is an error
    if (uiState.error != null) {
        // The dialog is emitted after the list, so it shows while the list stays in place behind
        // it.
        ErrorAlert(uiState.error.message, uiAction)
    }
}
