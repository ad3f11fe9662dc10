/*
 * Renders the movies membership voucher screen from a ViewModel's state and turns each user action
 * into a MembershipEvent sent back through a single onUiEvent callback. MoviesMembershipScreen
 * collects the state, passes it to MoviesMembershipContent, and adds back and resume handlers that
 * report orientation and screen size. The content wraps a scaffold in a modal bottom sheet whose
 * visibility follows howDoIUseItBottomSheetVisible. The scaffold shows a spinner, an error dialog
 * or the voucher column, depending on the state. Page selection runs both ways: tab taps and
 * swipes are reported as events, and the pager scrolls to whatever currentPage the state returns.
 */
package app.vellenix.ui

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.ImageSource
import app.chip.ImageResult
import app.chip.PagerLayout
import app.chip.SheetContent
import app.chip.Tabs
import app.chip.TextPosition
import app.chip.TopBarActions
import app.chip.UiComponents
import app.chip.rememberPreviewState as rememberPagerState
import app.di.core.ResumeLifecycleHandler
import app.vellenix.model.VoucherCodeStatus
import app.resources.R
import viewtext.testTag
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * Links the ViewModel to the content below. BackHandler needs an OnBackPressedDispatcherOwner,
 * such as a ComponentActivity, above it in the composition.
 */
@Composable
fun MoviesMembershipScreen(
    viewModel: BaseViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()


    // Every event from the content goes straight to viewModel.onUiEvent; the content keeps no
    // screen state of its own beyond sheet, pager and scroll positions.
    MoviesMembershipContent(
        uiState = uiState,
        onUiEvent = viewModel::onUiEvent
    )


    // Both values are read from LocalConfiguration during composition, so a rotation or size
    // change recomposes this function and rebuilds the lambdas below with the new values.
    val isSmallScreen = isSmallScreen()
    val isPortrait = isPortraitOrientation()

    // Takes over the system back action while this screen is composed. What BackPressed does is
    // left to the ViewModel, which gets the current orientation.
    BackHandler {
        viewModel.onUiEvent(MembershipEvent.BackPressed(isPortrait))
    }

    // Sends ScreenResumed with both flags from the latest composition.
    ResumeLifecycleHandler {
        viewModel.onUiEvent(MembershipEvent.ScreenResumed(isSmallScreen, isPortrait))
    }
}

/**
 * Remembers only UI state such as the sheet, pager and scroll positions. With the default
 * onUiEvent, every event is dropped.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MoviesMembershipContent(
    uiState: UiState,
    onUiEvent: (MembershipEvent) -> Unit = {},
) {
    // skipHalfExpanded and the confirmValueChange check both keep the sheet out of HalfExpanded,
    // so it moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )
    // Read here so that the effect below is keyed on it and restarts each time the sheet's
    // visibility flips.
    val isVisible = sheetState.isVisible
    LaunchedEffect(isVisible) {
        // Skip the current value; only react to later visibility changes
        snapshotFlow { sheetState.isVisible }.drop(1).collectLatest {
            // Reports Opened only on a change to hidden; a change to visible sends nothing.
            if (!sheetState.isVisible) {
                onUiEvent(MembershipEvent.Opened)
            }
        }
    }
    // The sheet button sends Closed, not Opened. Closing still depends on uiState hiding the
    // sheet.
    val sheetContent = SheetContent.LabelAndButton(
        sheetTitle = stringResource(R.string.how_to_use_title),
        sheetBody = stringResource(R.string.how_to_use_body),
        sheetButtonText = stringResource(R.string.how_to_use_button),
        onButtonClicked = { onUiEvent(MembershipEvent.Closed) },
        sheetTextType = TextPosition.START
    )
    val isLoading = uiState.isLoading

    // uiState owns the sheet's visibility. show() opens it Expanded, as the half-expanded stop is
    // skipped.
    LaunchedEffect(uiState.howDoIUseItBottomSheetVisible) {
        if (uiState.howDoIUseItBottomSheetVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // The sheet overlays the whole scaffold. Its onClose reports Opened, the same event the
    // visibility watcher above sends when the sheet hides.
    UiComponents.instance.typography.showModalSheet(
        modifier = Modifier,
        sheetState = sheetState,
        sheetContent = sheetContent,
        onClose = {
            onUiEvent(MembershipEvent.Opened)
        },
        content = {
            Scaffold(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                topBar = {
                    val isPortrait = isPortraitOrientation()
                    UiComponents.instance.colors.TopBar(
                        label = stringResource(R.string.movies_membership_title),
                        item = TopBarActions.ActionItem(
                            ImageSource.VectorContent(Icons.Filled.ArrowBack),
                            stringResource(R.string.back),
                            { onUiEvent(MembershipEvent.BackPressed(isPortrait)) }
                        )
                    )
                },
                content = { contentPadding ->

                    when {
                        // Loading is checked first, so an errorMessage that arrives while
                        // isLoading is true stays hidden until loading ends.
                        isLoading -> {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                UiComponents.instance.snackbarAnimation.ProgressIndicator(
                                    modifier = Modifier.testTag("loading")
                                )
                            }
                        }
                        // A smart cast lets errorMessage pass to ErrorDialog as a non-null String.
                        uiState.errorMessage != null -> {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                ErrorDialog(uiState.errorMessage, onUiEvent)
                            }
                        }
                        else -> {
                            // verticalScroll comes before padding, so the scaffold's inner padding
                            // sits inside the scrolling area and scrolls with the content.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())
                                    .padding(paddingValues = contentPadding),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // Drawn top to bottom in this order: tabs and pager, code text,
                                // help link, then the copy button after a weighted spacer.
                                MoviesMembershipPager(uiState, onUiEvent)
                                VoucherCodeMessage(uiState.voucherCodeStatus)
                                HowDoIUseThisText(onUiEvent)
                                Spacer(modifier = Modifier.weight(1f))
                                CopyCodeButton(onUiEvent)
                            }
                        }
                    }
                }
            )
        }
    )

}

/**
 * Keeps the pager and the state's currentPage in step without echoing events: user swipes are
 * reported, and scrolls driven by the state are not.
 */
@Composable
private fun MoviesMembershipPager(insuredChecklistUiState: UiState, onUiEvent: (MembershipEvent) -> Unit) {
    val pagerState =
        rememberPagerState(initialPage = insuredChecklistUiState.initialPage.index)
    // rememberUpdatedState lets the long-running collector below compare against the latest
    // currentPage without being restarted when the state changes.
    val reportedPage by rememberUpdatedState(insuredChecklistUiState.currentPage)
    // Keyed on pagerState, so one collector lives as long as that pager state. drop(1) skips the
    // page the pager starts on.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.drop(1).collect { page ->
            // A page already in state was reported by the tab tap
            if (page != reportedPage.index) {
                // With currentPage at index 0, a swipe to index 1 sends OnPageSelected for index
                // 1. When the state returns index 1, the scroll below is a no-op and the collector
                // sees no new page.
                onUiEvent(MembershipEvent.OnPageSelected(UiState.Page.fromIndex(page)))
            }
        }
    }

    // A tap only sends the event. The highlighted tab follows currentPage from the state, not the
    // tap itself.
    Tabs.TabRow(
        titles = insuredChecklistUiState.tabRowTitles,
        onTabSelected = { index -> onUiEvent(MembershipEvent.OnPageSelected(UiState.Page.fromIndex(index))) },
        modifier = Modifier,
        selectedIndex = insuredChecklistUiState.currentPage.index
    )

    // Tab taps go through the ViewModel. The pager only moves once currentPage comes back changed,
    // and that scroll is not reported again, as the page is already in state.
    LaunchedEffect(key1 = insuredChecklistUiState.currentPage) {
        // This also runs on first composition, so if initialPage and currentPage differ, the pager
        // jumps to currentPage and the collector stays silent because that page matches
        // reportedPage. A new currentPage cancels any scroll still running.
        pagerState.scrollToPage(
            page = insuredChecklistUiState.currentPage.index
        )
    }
    // One page per Page entry; fromIndex maps each position back to its entry.
    UiComponents.instance.snackbarPadding.Pager(
        pageCount = UiState.Page.values().size,
        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
        pagerState = pagerState,
        size = PagerLayout.PagerSize.None
    ) { position ->
        when (UiState.Page.fromIndex(position)) {
            // Both tabs show nothing until voucherCodeStatus is non-null, and any other Page entry
            // renders an empty page.
            UiState.Page.MoviesCode -> insuredChecklistUiState.voucherCodeStatus?.let { voucherCodeStatus ->
                MoviesCodeTabSection(
                    voucherCodeStatus = voucherCodeStatus
                )
            }
            UiState.Page.QrCode -> insuredChecklistUiState.voucherCodeStatus?.let { voucherCodeStatus ->
                MoviesQrCodeTabSection(
                    voucherCodeStatus = voucherCodeStatus
                )
            }
            else -> {}
        }
    }
}


@Composable
private fun VoucherCodeMessage(voucherCodeStatus: VoucherCodeStatus?) {
    // A null status renders nothing.
    voucherCodeStatus?.let {
        // The when is an expression, so it must cover every VoucherCodeStatus case. NotRedeemed
        // shows the raw voucher code, and Redeemed shows a fixed message.
        val text = when (it) {
            is VoucherCodeStatus.NotRedeemed -> it.voucherCode
            VoucherCodeStatus.Redeemed -> stringResource(R.string.voucher_redeemed)
        }

        UiComponents.instance.texts.BodyText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun HowDoIUseThisText(onUiEvent: (MembershipEvent) -> Unit) {
    // The whole row is the tap target and sends Refreshed. Nothing here opens the sheet directly;
    // it appears only when the state sets howDoIUseItBottomSheetVisible.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .testTag("HowDoIUseThis")
            .clickable { onUiEvent(MembershipEvent.Refreshed) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
        UiComponents.instance.texts.BodyText(
            text = stringResource(R.string.how_do_i_use_this),
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}



@Composable
private fun CopyCodeButton(onUiEvent: (MembershipEvent) -> Unit) {
    // A tap sends Dismissed; this code itself does not touch the clipboard.
    UiComponents.instance.icons.OutlinedButton(
        label = stringResource(R.string.copy_code),
        onClick = {
            onUiEvent(MembershipEvent.Dismissed)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large
            )
            .testTag("CopyCodeButton"),
        icon = ImageResult.Left(ImageVector.vectorResource(id = R.drawable.ic_copy))
    )
}

/**
 * Shown only when the state is not loading and errorMessage is non-null.
 */
@Composable
private fun ErrorDialog(errorMessage: String, onUiEvent: (MembershipEvent) -> Unit) {
    // The empty title and dismiss text and the no-op onDismiss leave OK as the only way out, which
    // sends Paused.
    UiComponents.instance.snackbarState.AlertDialog(
        title = "",
        text = errorMessage,
        dismissText = "",
        onDismissRequest = {},
        confirmText = stringResource(R.string.ok),
        onConfirm = { onUiEvent(MembershipEvent.Paused) }
    )
}

@Composable
private fun isPortraitOrientation(): Boolean {
    val configuration = LocalConfiguration.current
    // Any other orientation, including landscape and undefined, returns false.
    return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

@Composable
private fun isSmallScreen(): Boolean {
    val configuration = LocalConfiguration.current
    // Both limits must hold, and screenWidthDp follows the current rotation. A 320 x 533 dp
    // portrait screen is small, but the same device in landscape reports 533 x 320 and is not. A
    // 360 x 640 screen is not small in either orientation.
    return configuration.screenWidthDp <= 320 && configuration.screenHeightDp <= 540
}
