package app.qrcode

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import app.chip.ImageSource
import app.chip.SheetContent
import app.chip.TextPosition as TextType
import app.chip.TopBarActions
import app.chip.UiComponents
import app.di.core.LifecycleEventListener as OnLifecycleEvent
import app.di.core.QrCodeGenerator
import app.resources.R
import app.common.resources.R as CommonR
import app.ui.theme.extendedColors as appColors
import app.ui.theme.bodyLarge as bodyText
import app.ui.theme.bodySmall as captionText
import app.ui.theme.spacing
import viewtext.testTag as testTagId

/**
 * Connects the view model to the stateless content: state flows down as QrUiState, and every user
 * action, system back press and lifecycle callback flows back up as a QrEvent passed to
 * viewModel.onUiEvent.
 */
@Composable
fun ElsaRenQrCodeScreen(viewModel: QrViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates emitted while the screen is in the background are not collected until it returns.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    ElsaRenQrCodeContent(uiState = uiState, uiAction = viewModel::onUiEvent)
    BackHandler {
        viewModel.onUiEvent(QrEvent.Back)
    }
    // Each time this listener invokes its callback, Dismiss is sent; the listener alone decides
    // which lifecycle events count.
    OnLifecycleEvent {
        viewModel.onUiEvent(QrEvent.Dismiss)
    }
}

/**
 * Draws the screen from a single QrUiState snapshot and turns every tap, sheet dismissal and
 * dialog button into a QrEvent passed to uiAction; it holds no state of its own beyond the sheet
 * and scroll state.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ElsaRenQrCodeContent(
    uiState: QrUiState,
    uiAction: (QrEvent) -> Unit
) {
    // skipHalfExpanded together with confirmValueChange rejecting HalfExpanded leaves the sheet
    // with only two stops, Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { value -> value != ModalBottomSheetValue.HalfExpanded }
    )

    // Reports a dismissal whenever the sheet ends up hidden
    LaunchedEffect(sheetState.isVisible) {
        // snapshotFlow emits the current visibility first, and drop(1) discards it, so only
        // visibility changes seen after this effect starts reach the collector; the effect is
        // keyed on isVisible, so each change also cancels it and starts a new collector.
        snapshotFlow { sheetState.isVisible }
            .drop(1)
            .collectLatest { _ ->
                if (!sheetState.isVisible) {
                    uiAction(QrEvent.Close)
                }
            }
    }

    // Show or hide the sheet when the state requests it
    LaunchedEffect(uiState.isBottomSheetVisible) {
        // show() and hide() suspend while the sheet animates; because the effect is keyed on the
        // flag, a new flag value cancels an animation still running for the old one.
        if (uiState.isBottomSheetVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // The sheet's single button sends Open; closing the sheet is reported separately, through the
    // dismiss callback below and through the visibility watcher above.
    val sheetContent = SheetContent.LabelAndButton(
        sheetTitle = stringResource(R.string.how_do_i_use_this),
        sheetBody = stringResource(R.string.how_to_use_description),
        sheetButtonText = stringResource(R.string.how_to_use_button),
        onButtonClicked = { uiAction(QrEvent.Open) },
        sheetTextType = TextType.START
    )

    // The last callback sends Close when the sheet component reports a dismissal, and the trailing
    // lambda is the screen drawn under the sheet.
    UiComponents.typography.showModalSheet(
        Modifier.semantics { testTagsAsResourceId = true },
        sheetState,
        sheetContent,
        { uiAction(QrEvent.Close) }
    ) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                UiComponents.topBars.TopBar(
                    label = stringResource(R.string.qr_code_title),
                    item = TopBarActions.ActionItem(
                        ImageSource.VectorContent(Icons.Filled.ArrowBack),
                        stringResource(CommonR.string.back),
                        { uiAction(QrEvent.Back) }
                    )
                )
            },
            content = { scaffoldPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(scaffoldPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // QR section
                    when (val state = uiState.qrState) {
                        is QrUiState.QrState.Loading -> {
                            // Loading, Success and both Error branches draw a fixed-size box;
                            // Unauthorized and any state not matched here draw nothing in this
                            // slot.
                            QrCodeLoading()
                        }

                        is QrUiState.QrState.Success -> {
                            QrCodeSuccessful(state.singleUseQrCode)
                        }

                        is QrUiState.QrState.Failure.Unauthorized -> {
                            // Keyed on Unit, Back is sent once each time this branch enters
                            // composition, not again on every recomposition while the state stays
                            // Unauthorized.
                            LaunchedEffect(Unit) {
                                uiAction(QrEvent.Back)
                            }
                        }

                        is QrUiState.QrState.Failure.Error.GenericError -> {
                            // GenericError and TooManyRequests share one handler, so both show a
                            // code carried by the error if it has one, and otherwise show the
                            // error message with a tap to retry.
                            HandleQrCodeError(state, uiAction)
                        }

                        is QrUiState.QrState.Failure.Error.TooManyRequests -> {
                            HandleQrCodeError(state, uiAction)
                        }

                        is QrUiState.QrState.Failure.Offline -> {
                            // Offline shows an empty tappable box that sends
                            // GetElsaRenQrCode(false).
                            QrNoInternet(uiAction)
                        }

                        else -> {}
                    }

                    // Dialogs
                    when (val dialogState = uiState.dialog) {
                        is QrUiState.QrDialog.Dismissed -> {
                            // The dialog slot is independent of the QR slot, so a dialog can
                            // appear on top of any QR state.
                            CodeLimitDialog(uiAction)
                        }

                        is QrUiState.QrDialog.Confirm -> {
                            NewDiscountCodeDialog(uiAction)
                        }

                        is QrUiState.QrDialog.ErrorDialog -> {
                            GenericErrorDialog(dialogState.errorMessage, uiAction)
                        }

                        // A null dialog means no dialog is shown.
                        null -> {}

                        else -> {}
                    }

                    UiComponents.textBlocks.BodyText(
                        text = stringResource(R.string.qr_code_instructions),
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.large,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.large
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyText
                    )

                    // Tapping this card sends Share.
                    CardElement(
                        stringResource(R.string.get_new_code_title),
                        stringResource(R.string.get_new_code_subtitle),
                        MaterialTheme.spacing.large,
                        uiAction
                    )

                    Spacer(Modifier.weight(1f))

                    // The whole row is tappable and sends Refresh.
                    HowDoIUseThisText(stringResource(R.string.how_do_i_use_this), uiAction)
                }
            }
        )
    }
}

/**
 * Shows the code's text under the QR box, in the parent column.
 */
@Composable
private fun BelowQrCodeContent(text: String) {
    UiComponents.textBlocks.BodyText(
        text = text,
        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
        style = MaterialTheme.typography.bodyText
    )
}

/**
 * Draws its content inside a bordered card sized by R.dimen.qr_code_size, then emits below() as a
 * separate sibling after the card, so below() is placed by the caller's Column rather than inside
 * the card.
 */
@Composable
private fun ElsaRenQrBox(
    content: @Composable () -> Unit,
    below: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier
            .testTagId("ElsaRenQrBox")
            .padding(top = MaterialTheme.spacing.medium)
            .size(dimensionResource(R.dimen.qr_code_size)),
        shape = RoundedCornerShape(MaterialTheme.spacing.small),
        border = BorderStroke(1.dp, MaterialTheme.appColors.border),
        elevation = 0.dp
    ) {
        content()
    }
    below()
}

/**
 * Same layout as ElsaRenQrBox, but the card is tappable and a tap sends GetElsaRenQrCode carrying
 * the clickable flag, so the flag only changes the event's payload; both true and false leave the
 * card tappable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ElsaRenQrBoxClickable(
    onUiAction: (QrEvent) -> Unit,
    clickable: Boolean = false,
    content: @Composable () -> Unit,
    below: @Composable () -> Unit,
) {
    // clip uses the same rounded shape as the card so the press ripple stays inside the rounded
    // corners.
    Card(
        onClick = { onUiAction(QrEvent.GetElsaRenQrCode(clickable)) },
        modifier = Modifier
            .testTagId("ElsaRenQrBox")
            .padding(top = MaterialTheme.spacing.medium)
            .size(dimensionResource(R.dimen.qr_code_size))
            .clip(RoundedCornerShape(MaterialTheme.spacing.small)),
        shape = RoundedCornerShape(MaterialTheme.spacing.small),
        border = BorderStroke(1.dp, MaterialTheme.appColors.border),
        elevation = 0.dp
    ) {
        content()
    }
    below()
}

/**
 * A tappable box showing the error message above a retry hint; a tap sends GetElsaRenQrCode(true).
 */
@Composable
private fun ErrorQrCode(
    message: String,
    onUiAction: (QrEvent) -> Unit
) {
    ElsaRenQrBoxClickable(
        onUiAction = onUiAction,
        clickable = true,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UiComponents.textBlocks.BodyText(
                    text = message,
                    textAlign = TextAlign.Center
                )
                UiComponents.textBlocks.BodyText(
                    text = stringResource(R.string.qr_error_retry),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.large),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionText
                )
            }
        },
        below = {}
    )
}

@Composable
private fun QrCodeLoading() {
    // The box keeps its fixed size while the progress indicator spins, so the rest of the column
    // does not shift when the code arrives.
    ElsaRenQrBox(
        content = { CircularProgressIndicator() },
        below = {}
    )
}

/**
 * Renders data as a 530 by 530 black QR bitmap inside the box and writes the same string beneath
 * it.
 */
@Composable
private fun QrCodeSuccessful(data: String) {
    // A new QrCodeGenerator is built and generate is called on every composition of this function;
    // nothing is remembered between recompositions.
    ElsaRenQrBox(
        content = {
            Image(
                bitmap = QrCodeGenerator().generate(data, 530, 530, android.graphics.Color.BLACK).asImageBitmap(),
                contentDescription = stringResource(R.string.qr_code_description)
            )
        },
        below = { BelowQrCodeContent(data) }
    )
}

@Composable
private fun QrNoInternet(onUiAction: (QrEvent) -> Unit) {
    ElsaRenQrBoxClickable(
        onUiAction = onUiAction,
        clickable = false,
        content = {},
        below = {}
    )
}

/**
 * The dismiss request sends Copy and the confirm button sends Cancel.
 */
@Composable
private fun NewDiscountCodeDialog(onUiAction: (QrEvent) -> Unit) {
    UiComponents.alertDialogs.AlertDialog(
        title = stringResource(R.string.new_code_title),
        text = stringResource(R.string.new_code_message),
        dismissText = stringResource(R.string.new_code_button),
        onDismissRequest = { onUiAction(QrEvent.Copy) },
        confirmText = stringResource(R.string.new_code_secondary_button),
        onConfirm = { onUiAction(QrEvent.Cancel) }
    )
}

/**
 * Has only a dismiss button; dismissing sends Copy.
 */
@Composable
private fun CodeLimitDialog(onUiAction: (QrEvent) -> Unit) {
    UiComponents.alertDialogs.AlertDialog(
        title = stringResource(R.string.code_limit_title),
        text = stringResource(R.string.code_limit_message),
        dismissText = stringResource(CommonR.string.ok),
        onDismissRequest = { onUiAction(QrEvent.Copy) }
    )
}

@Composable
private fun GenericErrorDialog(message: String, onUiAction: (QrEvent) -> Unit) {
    // The error message is used as the dialog title with an empty body text; dismissing sends
    // Copy, like the other two dialogs.
    UiComponents.alertDialogs.AlertDialog(
        title = message,
        text = "",
        dismissText = stringResource(CommonR.string.ok),
        onDismissRequest = { onUiAction(QrEvent.Copy) }
    )
}

/**
 * Takes the Error supertype, so both GenericError and TooManyRequests arrive here.
 */
@Composable
private fun HandleQrCodeError(error: QrUiState.QrState.Failure.Error, onUiAction: (QrEvent) -> Unit) {
    // Shows the code carried by the error when there is one, otherwise the error message
    if (error.cachedQrCode != null) {
        // The null check on the line above keeps the cast from meeting null.
        QrCodeSuccessful(error.cachedQrCode as String)
    } else {
        ErrorQrCode(error.message, onUiAction)
    }
}

@Composable
private fun HowDoIUseThisText(text: String, onUiAction: (QrEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTagId("HowDoIUseThisText")
            .clickable { onUiAction(QrEvent.Refresh) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
        UiComponents.textBlocks.BodyText(
            text = text,
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyText
        )
    }
}

/**
 * A full-width bordered card that sends Share when tapped; topPadding is supplied by the caller,
 * while the side padding comes from the theme spacing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CardElement(
    title: String,
    subtitle: String,
    topPadding: Dp,
    onUiAction: (QrEvent) -> Unit
) {
    // Padding comes before background in the modifier chain, so the surface colour fills only the
    // area inside the padding.
    Card(
        onClick = { onUiAction(QrEvent.Share) },
        modifier = Modifier
            .fillMaxWidth()
            .testTagId("ViewGetNewDiscountCodeButton")
            .padding(start = MaterialTheme.spacing.large, top = topPadding, end = MaterialTheme.spacing.large)
            .background(MaterialTheme.colors.surface),
        border = BorderStroke(1.dp, MaterialTheme.appColors.border),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UiComponents.textBlocks.BodyText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.large),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText
            )
            UiComponents.textBlocks.BodyText(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.large),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionText
            )
        }
    }
}
