/*
 * Renders the QR code area of a membership screen, choosing a layout from the current QrCodeState.
 * MembershipQrCodeTabSection is the only public entry point, and it hands off to private
 * composables that all draw inside the same fixed-size QrCodeCard. Static member codes and
 * available single-use codes both go through StandardQrCode, which turns the string into a bitmap.
 * The initial and no-internet layouts send MembershipEvent values back through the uiAction
 * callback, so the caller owns state changes and supplies a new QrCodeState to recompose. Several
 * layouts emit a card and a hint text as siblings and rely on the surrounding Column to stack
 * them.
 */
package membercard

import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chip.UiComponents
import app.config4.DimenResIds
import app.config4.DrawableResources
import app.config4.TextResIds
import app.di.core.QrCodeGenerator
import app.membership2.QrCodeState
import app.membership2.QrCodeState.DynamicQrCode
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.bodySmall
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import viewtext.testTag as withTestTag

/**
 * Stateless: it only reads qrCodeState and forwards clicks, so what it shows changes only when the
 * caller passes a new state.
 */
@Composable
fun MembershipQrCodeTabSection(
    qrCodeState: QrCodeState,
    uiAction: (MembershipEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any QrCodeState that is neither StandardQrCode nor DynamicQrCode falls to the else
        // branch and leaves the Column empty.
        when (qrCodeState) {
            is QrCodeState.StandardQrCode -> {
                StandardQrCode(qrCodeState.memberNumber)
            }

            is QrCodeState.DynamicQrCode -> {
                // Unavailable gets the QR code icon, while GenericError and UsedTooManyTimes share
                // the error icon; only NoInternet offers a retry tap.
                when (qrCodeState) {
                    is QrCodeState.DynamicQrCode.Initial -> {
                        InitialQrCode(
                            qrCodeState.membershipId,
                            qrCodeState.ratePlanId,
                            uiAction,
                        )
                    }
                    // Compared by equality rather than with is, so Loading is a single object.
                    DynamicQrCode.Loading -> {
                        LoadingQrCode()
                    }
                    is DynamicQrCode.Available -> {
                        // Reuses the static rendering path, so a single-use code is drawn the same
                        // way as a member number, with its text added below.
                        SuccessQrCode(qrCodeState.singleUseQrCode)
                    }
                    is DynamicQrCode.UnavailableState.Unavailable -> {
                        CommonError(
                            qrCodeState.errorMessage,
                            DrawableResources.ic_qrcode
                        )
                    }
                    is DynamicQrCode.UnavailableState.NoInternet -> {
                        NoInternetError(
                            qrCodeState.errorMessage,
                            qrCodeState.membershipId,
                            qrCodeState.ratePlanId,
                            uiAction
                        )
                    }
                    is DynamicQrCode.UnavailableState.GenericError -> {
                        CommonError(
                            qrCodeState.errorMessage,
                            DrawableResources.ic_error
                        )
                    }
                    is DynamicQrCode.UnavailableState.UsedTooManyTimes -> {
                        CommonError(
                            qrCodeState.errorMessage,
                            DrawableResources.ic_error
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}

/**
 * Shows a tappable card instead of a code; tapping emits ShowQrCodePressed with the ids, and the
 * caller decides which state follows.
 */
@Composable
private fun InitialQrCode(
    membershipId: String,
    ratePlanId: String,
    onUiAction: (MembershipEvent) -> Unit
) {
    QrCodeCard {
        Column(
            modifier = Modifier
                .withTestTag("ShowQRCodeButton")
                .clickable { onUiAction(MembershipEvent.ShowQrCodePressed(membershipId, ratePlanId)) }
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UiComponents.fontStyle.BodyText(
                stringResource(TextResIds.show_qr_code_title),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyBoldLarge
            )

            UiComponents.fontStyle.BodyText(
                stringResource(TextResIds.show_qr_code_subtitle),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
            )
        }
    }

    // Placed outside QrCodeCard, so it appears beneath the fixed-size card in the parent Column
    // rather than inside it.
    UiComponents.fontStyle.BodyText(
        stringResource(TextResIds.qr_code_hint),
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * messageId is a string resource id taken from the state; membershipId and ratePlanId are only
 * passed back in the retry event.
 */
@Composable
private fun NoInternetError(
    messageId: Int,
    membershipId: String,
    ratePlanId: String,
    onUiAction: (MembershipEvent) -> Unit
) {
    QrCodeCard {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.onBackground)
                .withTestTag("RetryButton")
                .clickable { onUiAction(MembershipEvent.RetryQrCodePressed(membershipId, ratePlanId)) }
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_no_internet),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
            )

            UiComponents.fontStyle.BodyText(
                stringResource(messageId),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyBoldLarge
            )

            UiComponents.fontStyle.BodyText(
                stringResource(TextResIds.retry),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    UiComponents.fontStyle.BodyText(
        stringResource(TextResIds.qr_code_hint),
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Shared frame for every layout: a square of qr_code_size with a 1 dp outline and no elevation, so
 * every state takes the same space and the tab does not jump when the state changes.
 */
@Composable
private fun QrCodeCard(
    content: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier
            .size(dimensionResource(DimenResIds.qr_code_size))
            .background(MaterialTheme.colors.onBackground),
        shape = RoundedCornerShape(MaterialTheme.spacing.large),
        border = BorderStroke(1.dp, MaterialTheme.extendedColors.outline),
        elevation = 0.dp
    ) {
        content()
    }
}

/**
 * Also used by SuccessQrCode with the single-use code, so memberNumber is simply the text to
 * encode.
 */
@Composable
private fun StandardQrCode(
    memberNumber: String
) {
    val qrCodeSize = dimensionResource(DimenResIds.qr_code_size)
    // remember keeps one generator instance across recompositions; generate is still called each
    // time this function recomposes.
    val qrCodeGenerator = remember { QrCodeGenerator() }

    QrCodeCard {
        // The Dp number is used directly as the pixel width and height, so a size of 200 dp asks
        // for a 200 by 200 bitmap; ContentScale.Fit then scales it into the 200 dp box whatever
        // the screen density.
        Image(
            bitmap = qrCodeGenerator.generate(
                memberNumber,
                qrCodeSize.value.toInt(),
                qrCodeSize.value.toInt(),
                Color.BLACK
            ).asImageBitmap(),
            contentDescription = "",
            modifier = Modifier.size(qrCodeSize),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun SuccessQrCode(
    singleUseQrCode: String
) {
    // Puts the code and its readable text in their own Column so they stack under each other
    // regardless of the parent.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StandardQrCode(singleUseQrCode)

        UiComponents.fontStyle.BodyText(
            style = MaterialTheme.typography.bodySmall,
            // Puts a space between every character of the code
            text = singleUseQrCode
                .replace("", " ")
                .trim(),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.large)
        )
    }
}

/**
 * Shows an indeterminate spinner in the card while the state is Loading; no event is sent from
 * here.
 */
@Composable
private fun LoadingQrCode() {
    QrCodeCard {
        CircularProgressIndicator()
    }

    UiComponents.fontStyle.BodyText(
        stringResource(TextResIds.qr_code_hint),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(MaterialTheme.spacing.medium)
    )
}

/**
 * Used for the error states that offer no action: the card is not clickable, so the user can only
 * wait for a new state.
 */
@Composable
private fun CommonError(
    messageId: Int,
    drawableResId: Int
) {
    QrCodeCard {
        Column(
            modifier = Modifier
                .background(MaterialTheme.extendedColors.outline)
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(drawableResId),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.extendedColors.muted)
            )

            UiComponents.fontStyle.BodyText(
                stringResource(messageId),
                color = MaterialTheme.extendedColors.muted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyBoldLarge,
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
            )
        }
    }

    // Same hint as the initial, loading and no-internet layouts, so the text below the card stays
    // in place across those states.
    UiComponents.fontStyle.BodyText(
        stringResource(TextResIds.qr_code_hint),
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
