/*
 * Holds one stored composable lambda that draws a full-width panel in the surface colour, with the
 * voucher-redeemed string centred in it in the primary colour.
 */
package app.vellenix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.chip.UiComponents
import app.core.resources.R
import androidx.compose.material.MaterialTheme as AppTheme
import app.ui.theme.bodyMedium
import app.ui.theme.spacing

object ComposableSingletons {
    /**
     * Kept as a val, so each read returns the same lambda instance. The padding comes after the
     * background in the modifier chain, so the surface colour fills the padded area too.
     */
    val qrCodeTabSectionLambda: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface)
                    .padding(AppTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Ellipsis overflow cuts off text that does not fit with an ellipsis rather than
            // letting it spill past its bounds.
            UiComponents.textBlocks.BodyText(
                text = stringResource(R.string.voucher_redeemed),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.bodyMedium
            )
        }
    }
}
