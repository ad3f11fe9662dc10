/*
 * Renders a screen listing pizza delivery partners in Compose, driven entirely by a
 * PizzaPartnerUiState. PizzaDeliveryScreen collects the view model's state and hands it, together
 * with viewModel::onUiEvent, to PizzaDeliveryContent. The content builds one scrolling list of a
 * header, one image card per partner item and a clickable terms footer. Every user action travels
 * back through that single callback as a PartnerEvent. Loading content and an error dialog appear
 * only when the state's loading flag or errorMessage asks for them.
 */
package meals.pizzadelivery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard
import app.chip.UiComponents
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.spacing
import pizza.partner.PartnerEvent
import pizza.partner.PizzaPartnerUiState
import pizza.partner.PartnerBaseViewModel
import app.config4.TextResIds
import viewtext.testTag

@Composable
private fun PizzaDeliveryItem(
    item: PizzaDeliveryPartnerItem,
    onEvent: (PartnerEvent) -> Unit
) {
    // BoxWithConstraints exposes maxWidth, which SmallSize uses so each card sizes from the width
    // its list slot actually gets, i.e. the list width minus its horizontal padding.
    BoxWithConstraints {
        // The test tag embeds the partner id so each card gets its own tag, and a click sends the
        // item's whole restaurantPartner object rather than just its id.
        UiComponents.snackbarShape.ImageCardContent(
            title = stringResource(item.title),
            imageSource = ImageCard.CardImageSource.ResourceImageSource(
                imageRes = item.imageSource,
                imageContentDescription = item.imageContentDescription,
                contentScale = ContentScale.Fit,
            ),
            style = ImageCard.CardStyle.Outlined,
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.small)
                .testTag("PizzaDeliveryCard_${item.restaurantPartner.partnerId}"),
            subtitle = stringResource(item.subtitle),
            arrangement = ImageCard.CardArrangement.HorizontalCentered,
            onClick = { onEvent(PartnerEvent.RestaurantPartnerClicked(item.restaurantPartner)) },
            size = ImageCard.CardSize.SmallSize(maxWidth),

        )
    }
}

@Composable
internal fun Header() {
    UiComponents.textBlocks.BodyText(
        text = stringResource(TextResIds.headerTitle),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colors.onBackground,
        modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.small)
    )
}

@Composable
private fun Footer(onEvent: (PartnerEvent) -> Unit, bottomPadding: Dp) {
    // The text reads prefix, a space, then the terms; only the terms span is styled primary and
    // bold.
    val annotatedText = buildAnnotatedString {
        append(stringResource(TextResIds.footerPrefix))
        append(" ")
        withStyle(style = SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)
        ) {
            append(stringResource(TextResIds.footerTerms))
        }
    }
    // The clickable modifier covers the whole text, so tapping the prefix also sends
    // TermsAndConditionsClicked; bottomPadding from the caller is applied below the footer.
    UiComponents.textBlocks.StyledText(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.large, bottom = bottomPadding)
            .clickable { onEvent(PartnerEvent.TermsAndConditionsClicked) }
            .testTag("TermsAndConditionsApply"),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun PizzaDeliveryContent(uiState: PizzaPartnerUiState, uiAction: (PartnerEvent) -> Unit, bottomPadding: Dp = 0.dp) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),

    ) {
        // Header and footer are list items, so they scroll together with the cards instead of
        // staying pinned.
        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = MaterialTheme.spacing.large)
        ) {
            item {
                Header()
            }

            // One card per entry, in list order; an empty list still shows the header and footer.
            items(uiState.pizzaDeliveryPartnerItems) { item ->
                PizzaDeliveryItem(item, uiAction)
            }

            item {
                Footer(uiAction, bottomPadding)
            }
        }
    }

    // The loading content is emitted alongside the list, not in place of it, so the list stays
    // composed while loading is true.
    if (uiState.loading) {
        UiComponents.snackbarAnimation.LoadingButtonContent(modifier = Modifier.testTag("Loading"), backgroundColor = MaterialTheme.colors.background)
    }
    // The dialog is recomposed whenever errorMessage is non-null, so it stays up until the state
    // clears the message; here only the dialog's button sends ErrorDismissed.
    uiState.errorMessage?.let { messageResId ->
        ErrorDialog(messageResId, uiAction)
    }
}

/**
 * messageResId must be a string resource id, because it is resolved with stringResource when the
 * dialog composes.
 */
@Composable
private fun ErrorDialog(messageResId: Int, onEvent: (PartnerEvent) -> Unit) {
    UiComponents.snackbarState.AlertDialog(
        title = "",
        text = stringResource(messageResId),
        dismissText = stringResource(TextResIds.dismissButton),
        onDismissRequest = { onEvent(PartnerEvent.ErrorDismissed) },
        // The dialog can only be closed through its button
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

@Composable
internal fun PizzaDeliveryScreen(
    viewModel: PartnerBaseViewModel,
    bottomPadding: Dp = 0.dp
) {
    // Each new state emission recomposes the content, and collection stops while the lifecycle is
    // below STARTED, the default for collectAsStateWithLifecycle.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The method reference makes onUiEvent the single sink for every event the content and its
    // items send.
    PizzaDeliveryContent(uiState, viewModel::onUiEvent, bottomPadding)
}
