/*
 * Renders a restaurant details page with Compose from a view model's state flow, and turns every
 * tap back into a RestaurantDetailsAction. RestaurantDetailsScreen collects the state, passes it
 * to the stateless RestaurantDetailsContent, and sends LoadRestaurant from the block handed to
 * ObserveResume. RestaurantDetailsContent shows nothing until the state holds a model. It then
 * wraps a Scaffold in a modal bottom sheet, and the Scaffold holds one scrolling column of private
 * section composables. The only state kept on the UI side is the sheet's visibility and content,
 * which reward rows fill through onInfoClick. Dialogs appear and disappear only as flags and the
 * error message in RestaurantDetailsUiState change.
 */
package app.restaurant.details

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.chip.Dividers
import app.chip.ImageComposables
import app.chip.SheetContent
import app.chip.SnackbarHost
import app.chip.TextPosition
import app.chip.TopBarActions
import app.chip.SnackbarController
import app.chip.UiComponents
import app.restaurant.model.RestaurantData
import app.resources.R
import app.designsystem.R as DesignR
import app.di.core.ResumeLifecycleHandler as ObserveResume
import viewtext.testTag as automationTag
import restaurant.details.BaseRestaurantDetailsViewModel
import restaurant.details.RestaurantDetailsAction
import restaurant.details.RestaurantDetailsUiState
import app.ui.theme.bodyLarge as body
import app.ui.theme.extendedColors
import app.ui.theme.headlineRegular as heading
import app.ui.theme.bodyLarge as paragraph
import app.ui.theme.spacing
import app.ui.theme.titleMedium as title

/**
 * Entry composable that ties the view model to the stateless content. It is the only place here
 * that knows about BaseRestaurantDetailsViewModel; everything below receives plain state and a
 * callback.
 */
@Composable
fun RestaurantDetailsScreen(viewModel: BaseRestaurantDetailsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return rather than recomposing hidden UI.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // rememberScrollState is saveable, so the scroll position survives recomposition and
    // configuration changes. It is created here and passed down, so RestaurantDetailsContent can
    // also be driven with any ScrollState.
    RestaurantDetailsContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent,
        scrollState = rememberScrollState()
    )

    // The reload is sent from the block handed to ObserveResume, so how often LoadRestaurant fires
    // depends on that handler and not on this composable.
    ObserveResume {
        viewModel.onUiEvent(RestaurantDetailsAction.LoadRestaurant)
    }
}

/**
 * Stateless body of the screen. It renders uiState and reports all interactions through uiAction.
 * The opt-ins cover the material modal sheet state and testTagsAsResourceId.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RestaurantDetailsContent(
    uiState: RestaurantDetailsUiState,
    uiAction: (RestaurantDetailsAction) -> Unit,
    scrollState: ScrollState
) {
    // Returns before any remember call while the model is null. In that state no sheet, Scaffold
    // or dialog is emitted, including the error dialog. The sheet state, scope and snackbar
    // controller are created only on the first composition that has a model.
    val model = uiState.model ?: return
    // The sheet starts Hidden. It opens only through showSheet, which runs from onInfoClick.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // hide() and show() are suspending animations, so each runs in a coroutine from the
    // composition scope. Each lambda yields the launched Job.
    val hideSheet = { scope.launch { sheetState.hide() } }
    val showSheet = { scope.launch { sheetState.show() } }
    // The sheet's content lives in a plain remember, not in the view model. It resets to Hidden if
    // this composable leaves the composition, and it is not restored after a configuration change.
    var sheetContent by remember { mutableStateOf<SheetContent>(SheetContent.Hidden) }
    // One controller for the lifetime of this composition. It is handed to the Scaffold's
    // SnackbarHost.
    val snackbar = remember { SnackbarController() }
    // Puts the tapped reward's details into the bottom sheet and opens it
    val onInfoClick = { header: String, body: String? ->
        scope.launch {
            // A null body becomes an empty string. The content is assigned before showSheet() is
            // launched, so the sheet opens with the tapped row's text rather than the previous
            // one. onInfoClick returns the outer Job, which matches the Job-returning callback
            // that RewardsDetails expects.
            sheetContent = SheetContent.Labels(header, body.orEmpty(), TextPosition.START)
            showSheet()
        }
    }
    // The sheet wraps the whole Scaffold, so the sheet overlays the page. onClose only animates
    // the sheet shut; it leaves sheetContent as it was until the next tap replaces it.
    UiComponents.typography.showModalSheet(
        modifier = Modifier,
        sheetState = sheetState,
        sheetContent = sheetContent,
        onClose = { hideSheet() }
    ) {
        // Setting testTagsAsResourceId on the Scaffold exposes the tags set with automationTag
        // anywhere below it as resource ids to UI automation tools.
        Scaffold(
            modifier = Modifier
                .statusBarsPadding()
                .semantics { testTagsAsResourceId = true },
            topBar = {
                UiComponents.topBars.TopBar(
                    label = model.name,
                    item = TopBarActions.ActionItem(onClick = { uiAction(RestaurantDetailsAction.BackClicked) })
                )
            },
            snackbarHost = { SnackbarHost(snackbar) }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // The model name is passed as header, so the address line is prefixed with the
                // name. For a name N and an address A, the line reads "N  |  A".
                Header(model, model.name)
                AboutSection(model, uiState.isAboutExpanded) {
                    uiAction(RestaurantDetailsAction.AboutToggled)
                }
                // The banner is drawn only when exclusionsText is non-null. It sends the same
                // OfferExclusionsClicked action as the button at the end of RewardsDetails, so
                // both lead to the same handling.
                RestaurantExclusionsBanner(uiState.exclusionsText) {
                    uiAction(RestaurantDetailsAction.OfferExclusionsClicked)
                }
                RewardsDetails(model, onInfoClick) {
                    uiAction(RestaurantDetailsAction.OfferExclusionsClicked)
                }
                // The four buttons are stacked top to bottom in this order. Their paddings are set
                // up so each adds top spacing except the website button, which adds bottom spacing
                // instead.
                CallToBookButton { uiAction(RestaurantDetailsAction.CallToBookClicked) }
                GetDirectionButton { uiAction(RestaurantDetailsAction.DirectionsClicked) }
                RestaurantWebsiteButton { uiAction(RestaurantDetailsAction.WebsiteClicked) }
                UseMembershipCardButton { uiAction(RestaurantDetailsAction.MemberCardClicked) }
                // With a height of 0.dp, the footer's trailing Spacer adds no extra space below
                // the footer links.
                Footer(
                    height = 0.dp,
                    onHelpClick = { uiAction(RestaurantDetailsAction.HelpCentreClicked) },
                    onTermsClick = { uiAction(RestaurantDetailsAction.TermsClicked) }
                )
            }
            // The dialogs are drawn inside the Scaffold content after the column. Each stays up
            // until the view model clears its flag in response to the confirm or dismiss action
            // the dialog sends.
            if (uiState.showCallToBookDialog) {
                CallToBookDialog(uiAction)
            }
            if (uiState.showRestaurantWebsiteDialog) {
                GoToRestaurantWebsiteDialog(uiAction)
            }
            // errorMessage holds a string resource id, resolved here. A non-null value keeps the
            // error dialog on screen until the state clears it.
            uiState.errorMessage?.let {
                ErrorDialog(stringResource(it), uiAction)
            }
        }
    }
}

/**
 * Tag for the About section's show more/less button, which has no other identifier.
 */
private const val ABOUT_BUTTON_TAG = "AboutButton"

/**
 * Outlined button with bottom padding and no top padding, so it sits directly under the directions
 * button. It only reports the tap; any confirmation dialog comes from the state flag.
 */
@Composable
private fun RestaurantWebsiteButton(onClick: () -> Unit) =
    UiComponents.button.OutlinedButton(
        label = stringResource(R.string.restaurant_website),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .automationTag("WebsiteButton")
    )

/**
 * Confirmation shown while showRestaurantWebsiteDialog is set. Confirm and dismiss map to separate
 * actions, and it shares its message text with the call-to-book dialog.
 */
@Composable
private fun GoToRestaurantWebsiteDialog(onUiEvent: (RestaurantDetailsAction) -> Unit) =
    UiComponents.alertDialogs.AlertDialog(
        title = stringResource(R.string.website_dialog_title),
        text = stringResource(R.string.external_action_dialog_message),
        confirmText = stringResource(R.string.dialog_confirm),
        onConfirm = { onUiEvent(RestaurantDetailsAction.WebsiteDialogConfirmed) },
        dismissText = stringResource(R.string.dialog_dismiss),
        onDismissRequest = { onUiEvent(RestaurantDetailsAction.WebsiteDialogDismissed) }
    )

/**
 * Text-style button with top padding, placed between the call and website buttons. The tap is
 * passed straight to onClick.
 */
@Suppress("FunctionNaming")
@Composable
private fun GetDirectionButton(onClick: () -> Unit) =
    UiComponents.button.TextButton(
        label = stringResource(R.string.get_directions),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
            .automationTag("DirectionButton")
    )

/**
 * First action button under the rewards section. Its tap only sends CallToBookClicked; the dialog
 * appears when the state sets showCallToBookDialog.
 */
@Composable
private fun CallToBookButton(onClick: () -> Unit) =
    UiComponents.button.OutlinedButton(
        label = stringResource(R.string.call_to_book),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
            .automationTag("CallToBook")
    )

/**
 * The only filled Button in the column, placed last before the footer. It has top padding but no
 * bottom padding.
 */
@Suppress("FunctionNaming")
@Composable
private fun UseMembershipCardButton(onClick: () -> Unit) =
    UiComponents.button.Button(
        label = stringResource(R.string.use_membership_card),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
            .automationTag("UseMembershipCardButton")
    )

/**
 * Footer block on the secondary surface colour: a title, then the terms and help links, each above
 * a divider. height adds blank space after the last link.
 */
@Composable
private fun Footer(
    height: Dp,
    onHelpClick: () -> Unit,
    onTermsClick: () -> Unit
) =
    Column(
        modifier = Modifier.background(MaterialTheme.extendedColors.surfaceSecondary)
    ) {
        UiComponents.textBlocks.BodyText(
            text = stringResource(R.string.footer_title),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
            color = MaterialTheme.extendedColors.onSurfaceSecondary,
            style = MaterialTheme.typography.paragraph
        )
        // Terms comes before help. Each FooterItem draws its own divider first, so one divider
        // separates the title from terms and another separates terms from help.
        FooterItem(
            text = stringResource(R.string.terms_and_conditions),
            testTag = "TermsAndConditionsText",
            onClick = onTermsClick
        )
        FooterItem(
            text = stringResource(R.string.get_help),
            testTag = "GetHelpText",
            onClick = onHelpClick
        )
        // A Spacer with only bottom padding takes that padding as its height. A height of 12.dp
        // gives 12.dp of empty footer, and 0.dp gives none.
        Spacer(
            modifier = Modifier.padding(bottom = height)
        )
    }

/**
 * Emits a full-width divider followed by a clickable text row, with no container of its own. The
 * two stack only because the caller places them in a Column.
 */
@Composable
private fun FooterItem(
    text: String,
    testTag: String,
    onClick: () -> Unit
) {
    UiComponents.dividers.Divider(
        modifier = Modifier.fillMaxWidth(),
        style = Dividers.Style.Regular
    )
    // clickable comes before padding, so the whole padded row, not just the text glyphs, responds
    // to taps.
    UiComponents.textBlocks.BodyText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(MaterialTheme.spacing.medium)
            .automationTag(testTag),
        color = MaterialTheme.extendedColors.onSurfaceSecondary,
        style = MaterialTheme.typography.body
    )
}

/**
 * Emits nothing when text is null. Any non-null text, however short, shows the icon row.
 */
@Suppress("FunctionName")
@Composable
private fun RestaurantExclusionsBanner(
    text: String?,
    onClick: () -> Unit
) {
    text?.let {
        // The tag and clickable sit outside the padding, so the touch target and the tagged node
        // cover the icon, the text and the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("ExclusionBanner")
                .clickable(onClick = onClick)
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small
                )
        ) {
            Image(
                painter = painterResource(R.drawable.ic_exclusion_info),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
            UiComponents.textBlocks.BodyText(
                text = it,
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Collapsible description, skipped entirely when restaurant.about is empty. animateContentSize
 * eases the height change over 100 ms when aboutExpanded flips.
 */
@Suppress("FunctionName")
@Composable
private fun AboutSection(
    restaurant: RestaurantData,
    aboutExpanded: Boolean,
    onToggleAbout: () -> Unit
) {
    if (restaurant.about.isNotEmpty()) {
        Column(
            modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis = 100))
        ) {
            UiComponents.textBlocks.BodyText(
                text = stringResource(R.string.about_restaurant, restaurant.name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.title
            )
            // When collapsed, the text is capped at 3 lines and ends in an ellipsis. When
            // expanded, the cap becomes Int.MAX_VALUE, so all lines show and Clip never cuts any.
            UiComponents.textBlocks.BodyText(
                text = restaurant.about,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                color = MaterialTheme.colors.onBackground,
                overflow = if (aboutExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (aboutExpanded) Int.MAX_VALUE else 3,
                style = MaterialTheme.typography.paragraph
            )
            // The label only follows aboutExpanded. onToggleAbout just reports the tap, so the
            // text and label change only after uiState.isAboutExpanded changes upstream.
            UiComponents.button.TextButton(
                label = if (aboutExpanded) {
                    stringResource(R.string.show_less)
                } else {
                    stringResource(R.string.show_more)
                },
                onClick = onToggleAbout,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.small
                    )
                    .automationTag(ABOUT_BUTTON_TAG)
            )
        }
    }
}

/**
 * Emits the rewards title, three fixed info rows, an optional daily-limit row, a disclaimer and
 * the exclusions button into the caller's Column. It has no container of its own. Each row hands
 * its header and body to onOfferClick, which fills and opens the bottom sheet.
 */
@Suppress("FunctionName")
@Composable
private fun RewardsDetails(
    data: RestaurantData,
    onOfferClick: (header: String, body: String?) -> Job,
    onSeeExclusions: () -> Unit
) {
    UiComponents.textBlocks.BodyText(
        text = stringResource(R.string.rewards_details_title),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.medium
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.title
    )
    // Offer deal, availability and booking rows are always shown, in this order. Their test tags
    // tell them apart because they share one layout.
    RewardsDetailsItem(
        icon = data.offerDeal.icon,
        title = data.offerDeal.header,
        onClick = {
            onOfferClick(data.offerDeal.header, data.offerDeal.body)
        },
        testTag = "OfferInfo"
    )
    RewardsDetailsItem(
        icon = data.offerAvailability.icon,
        title = data.offerAvailability.header,
        onClick = {
            onOfferClick(data.offerAvailability.header, data.offerAvailability.body)
        },
        testTag = "OfferAvailability"
    )
    RewardsDetailsItem(
        icon = data.bookingInfo.icon,
        title = data.bookingInfo.header,
        onClick = {
            onOfferClick(data.bookingInfo.header, data.bookingInfo.body)
        },
        testTag = "OfferBooking"
    )
    // The daily-limit row appears only when dailyLimit is non-null, and it then sits after the
    // booking row.
    data.dailyLimit?.let { dl ->
        RewardsDetailsItem(
            icon = dl.icon,
            title = dl.header,
            onClick = {
                onOfferClick(dl.header, dl.body)
            },
            testTag = "OfferDailyLimit"
        )
    }
    UiComponents.textBlocks.BodyText(
        text = stringResource(R.string.rewards_details_disclaimer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body
    )
    // This button has no bottom padding, so the spacing below it comes from the top padding of the
    // call-to-book button that follows.
    UiComponents.button.OutlinedButton(
        label = stringResource(R.string.see_offer_exclusions),
        onClick = onSeeExclusions,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .automationTag("SeeOfferExclusion")
    )
}

/**
 * One tappable row: a leading icon, a title that fills the remaining width, and a trailing
 * chevron. icon is a drawable resource id. onClick defaults to a no-op, but every caller here
 * passes one.
 */
@Composable
private fun RewardsDetailsItem(
    icon: Int,
    title: String,
    onClick: () -> Unit = {},
    testTag: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(testTag)
            .clickable(onClick = onClick)
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
        // weight(1f) gives the title all width left after the icon and the chevron's wrapped
        // width, which pushes the chevron to the row's end.
        UiComponents.textBlocks.BodyText(
            text = title,
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body
        )
        // The chevron's wrapper adds vertical padding on top of the outer row's small padding.
        // This makes the row taller than the icon alone.
        Row(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                )
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(DesignR.dimen.small_icon_size)),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
        }
    }
}

/**
 * Hero image, name, cuisines and address line. header is only used as an optional prefix for the
 * address.
 */
@Composable
private fun Header(
    restaurant: RestaurantData,
    header: String?
) {
    // Loads the first URL only when the list has one and it is non-empty. An empty list yields a
    // null first element, the comparison with true fails, and the local placeholder drawable is
    // shown instead.
    if (restaurant.imagesUrls.firstOrNull()?.isNotEmpty() == true) {
        // Both branches use the same aspect ratio, so the height is width divided by 1.7777778. A
        // width of 360dp gives about 202.5dp whether or not the remote image loads.
        ImageComposables.urlImage(
            imageUrl = restaurant.imagesUrls.first(),
            placeholderResId = R.drawable.restaurant_placeholder,
            imageContentDescription = "",
            modifier = Modifier.aspectRatio(1.7777778f),
            contentScale = ContentScale.Fit
        )
    } else {
        Image(
            painter = painterResource(R.drawable.restaurant_placeholder),
            contentDescription = "",
            modifier = Modifier.aspectRatio(1.7777778f),
            contentScale = ContentScale.Fit
        )
    }
    UiComponents.textBlocks.BodyText(
        text = restaurant.name,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.heading
    )
    // Cuisines are joined with two spaces, a bar and two spaces. The list ["A","B"] shows "A  |
    // B". An empty list still emits this text row, with empty text.
    UiComponents.textBlocks.BodyText(
        text = restaurant.cuisines.joinToString(separator = "  |  "),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body
    )
    // A null header leaves the address alone. A non-null header, even an empty one, adds the
    // separator before the address.
    val prefix = if (header != null) "$header  |  " else ""
    UiComponents.textBlocks.BodyText(
        text = prefix + restaurant.address.formattedAddress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body
    )
}

/**
 * Confirmation shown while showCallToBookDialog is set. It sends CallToBookConfirmed or
 * CallToBookDismissed, and the state decides whether the dialog closes.
 */
@Composable
private fun CallToBookDialog(onUiEvent: (RestaurantDetailsAction) -> Unit) =
    UiComponents.alertDialogs.AlertDialog(
        title = stringResource(R.string.call_to_book_dialog_title),
        text = stringResource(R.string.external_action_dialog_message),
        confirmText = stringResource(R.string.dialog_confirm),
        onConfirm = { onUiEvent(RestaurantDetailsAction.CallToBookConfirmed) },
        dismissText = stringResource(R.string.dialog_dismiss),
        onDismissRequest = { onUiEvent(RestaurantDetailsAction.CallToBookDismissed) }
    )

/**
 * Both the confirm and the dismiss callbacks send ErrorDismissed, so every way out of the dialog
 * reports the same action. dismissOnClickOutside is false, so taps outside the dialog do not close
 * it, while back presses keep the DialogProperties default.
 */
@Composable
private fun ErrorDialog(
    message: String,
    onUiEvent: (RestaurantDetailsAction) -> Unit
) =
    UiComponents.alertDialogs.AlertDialog(
        title = "",
        text = message,
        confirmText = "",
        onConfirm = { onUiEvent(RestaurantDetailsAction.ErrorDismissed) },
        dismissText = stringResource(R.string.dialog_dismiss),
        onDismissRequest = { onUiEvent(RestaurantDetailsAction.ErrorDismissed) },
        properties = DialogProperties(dismissOnClickOutside = false)
    )
