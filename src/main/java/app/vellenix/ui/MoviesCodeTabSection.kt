/*
 * Draws a voucher card whose layout is chosen by the voucher status. A not-redeemed voucher shows
 * a title and its code. A redeemed voucher shows a tinted card with a redeemed heading and
 * message. The public composable only switches on the status. Each private composable stacks a
 * Column of texts over the same background image inside a Box that centres its children.
 */
package app.vellenix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.UiComponents
import app.core.resources.R
import androidx.compose.material.MaterialTheme as AppTheme
import app.ui.theme.BottomNavigationTokens
import app.ui.theme.bodyLarge
import app.ui.theme.titleLarge
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import app.vellenix.model.VoucherCodeStatus
import app.vellenix.model.VoucherCodeStatus.NotRedeemed
import app.vellenix.model.VoucherCodeStatus.Redeemed

/**
 * Takes its height from whichever card it renders, since the outer Column wraps its content
 * height.
 */
@Composable
fun MoviesCodeTabSection(
    voucherCodeStatus: VoucherCodeStatus
) {
    Column(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Any other VoucherCodeStatus subtype falls into else and renders nothing, which leaves
        // only the empty wrapping Column.
        when (voucherCodeStatus) {
            is NotRedeemed -> NotRedeemedVoucherCode(voucherCodeStatus)
            is Redeemed -> RedeemedVoucherCode()
            else -> {}
        }
    }
}

/**
 * Needs the NotRedeemed instance itself, because the code text is read from it.
 */
@Composable
private fun NotRedeemedVoucherCode(
    voucherCodeStatus: NotRedeemed
) {
    // The texts are laid over the voucher image
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.large),
        contentAlignment = Alignment.Center
    ) {
        // Declared before the Column, so the Box paints it first and the texts appear on top of
        // it.
        Image(
            painter = painterResource(R.drawable.voucher_background),
            contentDescription = "",
        )
        // Centred both ways inside the Box, so the title and code sit over the middle of the
        // image.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and the code use the same outline colour and top padding. Only the style
            // differs: bodyLarge for this label and titleLarge for the code.
            UiComponents.textBlocks.BodyText(
                text = stringResource(R.string.voucher_code_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.large),
                color = AppTheme.extendedColors.outline,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge
            )
            // Shows the voucher code string from the status exactly as stored, with no formatting.
            UiComponents.textBlocks.BodyText(
                text = voucherCodeStatus.voucherCode,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.large),
                color = AppTheme.extendedColors.outline,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleLarge
            )
        }
    }
}

/**
 * Takes no status data, because every text it shows comes from string resources.
 */
@Composable
private fun RedeemedVoucherCode() {
    // The texts are laid over the tinted voucher image
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.large),
        contentAlignment = Alignment.Center
    ) {
        // Uses the same drawable as the not-redeemed card, but tints it with the surface colour.
        // The image keeps its shape while its own colours are replaced.
        Image(
            painter = painterResource(R.drawable.voucher_background),
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppTheme.colors.surface)
        )
        // Unlike the not-redeemed column, this one pads its content on all sides, with extra space
        // above and below, inside the image.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth()
                .padding(
                    vertical = AppTheme.spacing.extraLarge,
                    horizontal = AppTheme.spacing.large
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same string as the panel in ComposableSingletons, but upper-cased here with
            // Kotlin's locale-invariant uppercase(), and set in the larger titleLarge style.
            UiComponents.textBlocks.BodyText(
                text = stringResource(R.string.voucher_redeemed).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleLarge
            )
            // The top padding separates the message from the heading. Both texts use the primary
            // colour, matching the redeemed heading.
            UiComponents.textBlocks.BodyText(
                text = stringResource(R.string.voucher_redeemed_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.large),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge
            )
        }
    }
}
