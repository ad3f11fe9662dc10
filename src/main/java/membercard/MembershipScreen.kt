/*
 * Draws a membership screen in Jetpack Compose from a MembershipUiState and sends every user
 * action back as a MembershipEvent. MembershipScreen collects the view model's state and passes
 * the view model's onUiEvent down as the single event callback, so the composables below hold no
 * screen data of their own beyond pager, scroll and sheet UI state. MembershipContent wraps a
 * Scaffold in a modal help sheet, and the body stacks a tab-synced pager, an offer card and a
 * footer. The tab row and the pager stay in step through state.currentPage: taps and swipes both
 * report OnPageSelected, and an effect scrolls the pager to whatever page the state then holds.
 */
package membercard

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.SheetContent as BottomSheetContent
import app.chip.UiComponents as Components
import app.chip.TextPosition as ContentAlignment
import app.chip.ImageSource as IconSource
import app.chip.Tabs
import app.chip.TopBarActions.ActionItem
import app.chip.rememberPreviewState as rememberPagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.di.core.LifecycleEventListener
import membercard.MembershipUiState.MembershipPage
import app.membership2.MembershipBrand
import resources.R
import viewtext.testTag
import app.ui.theme.bodyBoldLarge as bodyBold
import app.ui.theme.bodyLarge as bodyRegular
import app.ui.theme.extendedColors
import app.ui.theme.spacing

@Composable
private fun BrandBanner(
    @DrawableRes brandRes: Int,
    contentDescription: String
) {
    // Centres the label and the logo side by side in a row of fixed height taken from the
    // brand_banner_height dimension.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.brand_banner_height)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Components.texts.BodyText(
            text = stringResource(R.string.brand_banner_label),
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.bodyRegular
        )
        // ContentScale.Fit scales the logo to fit within the row height while keeping its aspect
        // ratio.
        Image(
            painter = painterResource(brandRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.small)
                .wrapContentWidth(),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ErrorDialog(show: Boolean, onEvent: (MembershipEvent) -> Unit) {
    // onDismissRequest does nothing, so tapping outside the dialog or pressing back does not close
    // it; the confirm button is the only way out, and it sends the shouldExitScreen flag it was
    // given inside CloseErrorDialogPressed.
    Components.alertDialogs.AlertDialog(
        title = "",
        text = stringResource(R.string.membership_error_message),
        dismissText = "",
        onDismissRequest = {},
        confirmText = stringResource(R.string.membership_error_ok),
        onConfirm = { onEvent(MembershipEvent.CloseErrorDialogPressed(show)) }
    )
}

@Composable
private fun Footer(state: MembershipUiState, onEvent: (MembershipEvent) -> Unit) {
    // On small screens this text is left out, and the help entry point moves to the top bar icon
    // built by helpTopAppBarIcon, so each screen size offers exactly one way to open the help
    // sheet.
    if (!state.isSmallScreen) {
        HowDoIUseThisText(state.howDoIUseText, onEvent)
    }
    // Each of the two brand values picks its own logo and name; a missing card or any other brand
    // shows no banner.
    when (state.membershipCard?.brandType) {
        MembershipBrand.GourmetSociety -> BrandBanner(R.drawable.brand_logo_first, stringResource(R.string.brand_name_first))
        MembershipBrand.TasteCard -> BrandBanner(R.drawable.brand_logo_second, stringResource(R.string.brand_name_second))
        else -> {}
    }
}

@Composable
private fun HowDoIUseThisText(text: String, onEvent: (MembershipEvent) -> Unit) {
    // The whole row is clickable, and a tap sends HowDoIUsePressed rather than opening the sheet
    // here, so the sheet only appears once the state's visibility flag changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTag("HowDoIUseThisText")
            .clickable { onEvent(MembershipEvent.HowDoIUsePressed) },
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_how_do_i_use),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.how_do_i_use_icon_size)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
        Components.texts.BodyText(
            text = text,
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.bodyRegular
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MembershipContent(
    uiState: MembershipUiState,
    uiAction: (MembershipEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded together with a confirmValueChange that rejects HalfExpanded keeps the
    // sheet either Hidden or fully Expanded, never part way.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Reports a sheet closed by the user (swipe or scrim) once visibility has changed
    LaunchedEffect(bottomSheetState.isVisible) {
        snapshotFlow { bottomSheetState.isVisible }
            .drop(1)
            .collectLatest {
                if (!bottomSheetState.isVisible) {
                    uiAction(MembershipEvent.CloseHowDoIUse)
                }
            }
    }

    // Title and body are string resource IDs from helpMessageModel, resolved on each recomposition
    // so they follow the current locale.
    val howDoIUseSheetContent = BottomSheetContent.LabelAndButton(
        sheetTitle = stringResource(uiState.helpMessageModel.title),
        sheetBody = stringResource(uiState.helpMessageModel.message),
        sheetTextType = ContentAlignment.START,
        sheetButtonText = stringResource(R.string.how_do_i_use_button),
        onButtonClicked = { uiAction(MembershipEvent.ErrorDialogDismissed) }
    )

    // Keyed on the state flag, so show or hide runs only when the flag flips; both calls suspend
    // until the sheet's animation finishes, and a new flip cancels the running one.
    LaunchedEffect(uiState.howDoIUseItBottomSheetVisible) {
        if (uiState.howDoIUseItBottomSheetVisible) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }

    // The sheet wraps the whole Scaffold, so when expanded it covers the top bar as well as the
    // body; onClose reports CloseHowDoIUse.
    Components.typography.showModalSheet(
        modifier = Modifier,
        sheetState = bottomSheetState,
        sheetContent = howDoIUseSheetContent,
        onClose = { uiAction(MembershipEvent.CloseHowDoIUse) },
        content = {
            Scaffold(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                topBar = {
                    Components.topBarActions.TopBar(
                        label = "Membership",
                        item = ActionItem(
                            icon = IconSource.VectorContent(Icons.Filled.ArrowBack),
                            contentDescription = stringResource(R.string.back),
                            onClick = { uiAction(MembershipEvent.BackPressed) }
                        ),
                        items = helpTopAppBarIcon(uiState.isSmallScreen) {
                            // show() is a suspend function and onClick is not, so it runs in the
                            // composition's scope, and the returned Job fits helpTopAppBarIcon's
                            // () -> Job parameter. This path opens the sheet directly and leaves
                            // howDoIUseItBottomSheetVisible unchanged.
                            coroutineScope.launch {
                                bottomSheetState.show()
                            }
                        }
                    )
                }
            ) { scaffoldPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(scaffoldPadding)
                ) {
                    MembershipPager(uiState, uiAction)
                    Spacer(Modifier.weight(1f))
                    OfferDetails(uiState.restaurantName, uiAction)
                    Footer(uiState, uiAction)
                    // The dialog stays shown for as long as errorDialogModel is non-null.
                    if (uiState.errorDialogModel != null) {
                        ErrorDialog(uiState.errorDialogModel.shouldExitScreen, uiAction)
                    }
                }
            }
        }
    )
}

@Composable
private fun MembershipPager(
    state: MembershipUiState,
    onEvent: (MembershipEvent) -> Unit
) {
    // The pager starts on initialPage rather than currentPage.
    val pagerState = rememberPagerState(state.initialPage.index)
    // rememberUpdatedState lets the long-running collector below read the newest currentPage
    // without restarting the effect, which is keyed only on pagerState.
    val reportedPage by rememberUpdatedState(state.currentPage)
    LaunchedEffect(pagerState) {
        // drop(1) skips the starting page so opening the screen sends no OnPageSelected; only
        // swipes and scrolls that move the page report it, unless the page is already in state.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { if (it != reportedPage.index) onEvent(MembershipEvent.OnPageSelected(MembershipPage.pageForIndex(it))) }
    }

    // A tap only reports the chosen page; the pager moves after the state's currentPage changes
    // and the effect below scrolls it.
    Tabs.TabRow(
        modifier = Modifier,
        selectedIndex = state.currentPage.index,
        titles = state.tabRowTitles,
        onTabSelected = {
            onEvent(MembershipEvent.OnPageSelected(MembershipPage.pageForIndex(it)))
        }
    )

    // Moves the pager to match state on every currentPage change, whether it came from a tab tap
    // or a swipe; the collector above does not report that page again.
    LaunchedEffect(state.currentPage) {
        // With the state on page 0, a tab tap on index 1 sends OnPageSelected(1); once currentPage
        // becomes page 1 this animates the pager to index 1, and when the collector above sees 1
        // it matches reportedPage and sends nothing.
        pagerState.pagerState.animateScrollToPage(state.currentPage.index)
    }

    // The page count equals the number of MembershipPage values, and each index passed to the
    // content lambda is mapped back with pageForIndex.
    Components.pager.Pager(
        pageCount = MembershipPage.values().size,
        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
        pagerState = pagerState
    ) { page ->
        when (MembershipPage.pageForIndex(page)) {
            // Each page is left empty while its data is null, such as a missing card or QR state.
            MembershipPage.CardDetails -> state.membershipCard?.let {
                MembershipCardTabSection(it)
            }

            MembershipPage.QrCode -> state.qrCodeState?.let {
                MembershipQrCodeTabSection(it, uiAction = onEvent)
            }

            else -> {}
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OfferDetails(restaurantName: String, onEvent: (MembershipEvent) -> Unit) {
    // The padding comes before the background, so the surface colour fills only the area inside
    // the margins, and the rounded border is drawn around that same inner area.
    Card(
        onClick = { onEvent(MembershipEvent.DismissBottomSheet) },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ViewOfferDetailsButton")
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.tiny,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.tiny
            )
            .background(MaterialTheme.colors.surface),
        shape = RoundedCornerShape(MaterialTheme.spacing.medium),
        border = BorderStroke(1.dp, MaterialTheme.extendedColors.border),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The restaurant name is put into the offer_details string as a format argument.
            Components.texts.BodyText(
                text = stringResource(R.string.offer_details, restaurantName),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyRegular
            )
            Components.texts.BodyText(
                text = stringResource(R.string.view_offer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyBold
            )
        }
    }
}

@Composable
fun MembershipScreen(viewModel: MembershipViewModel) {
    // collectAsStateWithLifecycle collects the view model's state only while the lifecycle is at
    // least STARTED, and it recomposes on each new value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Sends the system back gesture to the view model as the same BackPressed event the top bar
    // arrow sends, so both routes are handled in one place.
    BackHandler {
        viewModel.onUiEvent(MembershipEvent.BackPressed)
    }
    // The size check is made here in composition and passed with ScreenResumed each time the
    // listener fires, so the view model receives it rather than reading the configuration itself.
    val isSmallScreen = isSmallScreen()
    LifecycleEventListener {
        viewModel.onUiEvent(MembershipEvent.ScreenResumed(isSmallScreen))
    }
    MembershipContent(uiState = state, uiAction = viewModel::onUiEvent)
}

@Composable
private fun helpTopAppBarIcon(show: Boolean, onClick: () -> Job): List<ActionItem> {
    // A one-item list holds the help icon, while an empty list leaves the top bar with no trailing
    // actions.
    return if (show) {
        listOf(
            ActionItem(
                icon = IconSource.VectorContent(ImageVector.vectorResource(R.drawable.ic_help)),
                onClick = { onClick() }
            )
        )
    } else {
        emptyList()
    }
}

@Composable
private fun isSmallScreen(): Boolean {
    val configuration = LocalConfiguration.current
    // Both limits must hold: 320 by 534 dp counts as small, while 320 by 640 or 360 by 534 does
    // not. LocalConfiguration changes on rotation, and the values are read again on each
    // recomposition.
    return configuration.screenWidthDp <= 320 && configuration.screenHeightDp <= 540
}
