/*
 * Draws the home product grid: a title, rows of equally sized product cards, an optional see-all
 * button and an error dialog. The column count and cell width come from the screen width, and
 * products are laid out row by row. Every user action goes out through one onClick callback as a
 * ProductGridEvent, so changes return only as a new HomeUiState. A remembered height that grows to
 * the tallest measured card makes all cards equally tall.
 */
package app.di12

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.card.ImageCard
import app.chip.UiComponents
import app.res.values.R
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import androidx.compose.foundation.layout.defaultMinSize
import viewtext.testTag as withTestTag

/**
 * Zero means cards have no minimum height until one is measured.
 */
private val initialCardHeight = 0.dp

/**
 * The title is left empty, so only the message and a dismiss label show.
 */
@Composable
private fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    UiComponents.snackbarState.AlertDialog(
        title = "",
        text = message,
        dismissText = stringResource(R.string.error_dialog_dismiss),
        onDismissRequest = onDismiss,
    )
}

@Composable
fun HomeProductGridContent(
    uiState: HomeUiState,
    cardStyle: ImageCard.CardStyle,
    onClick: (ProductGridEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val minCellWidth = 130.dp
    val screenWidthDp: Dp = LocalConfiguration.current.screenWidthDp.dp
    val horizontalSpacing = MaterialTheme.spacing
    // Tallest card measured so far; every card gets at least this height.
    var cardHeight by remember { mutableStateOf(initialCardHeight) }
    // Counts how many 130dp columns fit across the screen; for example, a 360dp screen gives 360 /
    // 130 = 2.
    val columns = columnCount(screenWidthDp.value.toInt(), minCellWidth.value.toInt())
    // Integer division draws only full rows: 5 products in 2 columns give 2 rows, and the fifth is
    // not shown. It also keeps every index below products.size.
    val rowsOfItems = uiState.products.size / columns
    val outerPadding: Dp = horizontalSpacing.itemSpacing
    // Removes one itemSpacing per column and splits the rest evenly; if itemSpacing were 8dp,
    // 360dp and 2 columns give (360 - 16) / 2 = 172dp.
    val cellWidth: Dp = (screenWidthDp - outerPadding * columns) / columns
    val density = LocalDensity.current

    // The dialog stays while errorMessage is non-null; dismissing only sends ErrorDismissed, so it
    // closes once a new uiState clears the message.
    uiState.errorMessage?.let {
        ErrorDialog(it) { onClick(ProductGridEvent.ErrorDismissed) }
    }

    // Makes accessibility services read the grid's children together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true }
            .withTestTag("HomeProductGrid")
    ) {
        UiComponents.snackbarButtonStyle.BodyText(
            text = stringResource(R.string.product_grid_title),
            modifier = Modifier.padding(
                start = horizontalSpacing.edgePadding,
                bottom = horizontalSpacing.itemSpacing + horizontalSpacing.edgePadding,
            ),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )

        for (row in 0 until rowsOfItems) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = horizontalSpacing.itemSpacing),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (column in 0 until columns) {
                    // This is the flat position in products that is sent with ProductClicked; with
                    // 2 columns, row 1 column 0 is index 2.
                    val index = row * columns + column
                    val product = uiState.products[index]
                    // Outer edges use edgePadding and inner gaps use itemSpacing; with one column,
                    // both sides are edgePadding.
                    val start = if (column == 0) horizontalSpacing.edgePadding else outerPadding
                    val end = if (column == columns - 1) horizontalSpacing.edgePadding else outerPadding
                    // Width is set before padding, so the padding sits inside cellWidth instead of
                    // widening the card.
                    UiComponents.dimensions.VectorCardContent(
                        title = product.title,
                        imageVector = ImageVector.vectorResource(product.icon),
                        imageContentDescription = "",
                        cardStyle = cardStyle,
                        modifier =
                            Modifier
                                .withTestTag("Product ${product.title}")
                                .width(cellWidth)
                                .defaultMinSize(minHeight = cardHeight)
                                .padding(start, 0.dp, end, 0.dp)
                                .onGloballyPositioned {
                                    // Converts pixels to dp so the value compares with cardHeight,
                                    // which also feeds defaultMinSize.
                                    val height = with(density) {
                                        it.size.height.toDp()
                                    }
                                    // Height only grows, so every card recomposes to the tallest
                                    // one; a card already at cardHeight isn't strictly taller, so
                                    // no further update follows.
                                    if (height > cardHeight) {
                                        cardHeight = height
                                    }
                                },
                        linkTextStyle = ColorFilter.tint(MaterialTheme.colors.primary),
                        onClick = { onClick(ProductGridEvent.ProductClicked(index)) }
                    )
                }
            }
        }

        // The see-all button appears only when showMoreItem is set, and uses its title as the
        // label.
        uiState.showMoreItem?.let { seeAll ->
            ShowMoreButton(text = seeAll.title) { onClick(ProductGridEvent.SeeAllClicked) }
        }
    }
}

@Composable
private fun ShowMoreButton(text: String, onClick: () -> Unit) {
    UiComponents.icons.TextButton(
        label = text,
        onClick = onClick,
        modifier = Modifier
            .withTestTag("SeeAll")
            .fillMaxWidth(),
    )
}

/**
 * Truncating division of the screen width by the value passed as minHeight, which the caller gives
 * as the minimum cell width.
 */
private fun columnCount(screenWidth: Int, minHeight: Int): Int = screenWidth / minHeight
