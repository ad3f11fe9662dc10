/*
 * Draws the restaurant details top bar, with its title taken from the model's name. It has one
 * start action and one end action with a bitmap icon. Each action sends its own
 * RestaurantDetailsAction to onAction.
 */
package app.restaurant.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.chip.ImageSource
import app.chip.TopBarActions
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import app.config4.DrawableResources
import app.config4.TextResIds
import restaurant.details.RestaurantDetailsAction
import restaurant.details.RestaurantDetailsUiState
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Holds the UI state and action handler that RenderContent reads on each composition.
 */
class RestaurantDetailsSection(
    private val details: RestaurantDetailsUiState,
    private val onAction: (RestaurantDetailsAction) -> Unit,
    private val flags: Int
) {
    @Composable
    fun RenderContent() {
        val ui = UiComponents.getTopBarActions()
        // A missing model gives an empty title. Each onClick lambda is remembered and keyed on
        // onAction, so it is rebuilt only when the handler changes. The two lambdas send
        // StartAction and EndAction.
        app.config3.TopBar(
            title = details.model?.name ?: "",
            actionStart = TopBarActions.ActionItem(
                contentDescription = stringResource(ResourceIdsPrimary.startActionDescription),
                onClick = remember(onAction) { { onAction(RestaurantDetailsAction.StartAction) } }
            ),
            actionsEnd = listOf(
                TopBarActions.ActionItem(
                    icon = ImageSource.BitmapContent(ImageBitmap.imageResource(DrawableResources.endActionIcon)),
                    contentDescription = stringResource(TextResIds.endActionDescription),
                    onClick = remember(onAction) { { onAction(RestaurantDetailsAction.EndAction) } }
                )
            )
        )
    }
}
