/*
 * Holds one prebuilt composable lambda that shows the QR code message as an icon above centered
 * body text. The lambda lives in an object, so it is created once and the same instance is reused
 * wherever it is referenced.
 */
package membercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.TextBlocks
import app.config4.DimenResIds
import app.config4.TextResIds
import app.theme.AppTheme
import app.ui.theme.bodyLarge as bodyRegular
import app.ui.theme.spacing as ctmSpacing

/**
 * Composable lambdas of the QR code content.
 */
internal object ComposableSingletons {
    /**
     * The column uses the theme's medium spacing horizontally and small spacing vertically, and
     * centers its children on both axes.
     */
    val lambda1: @Composable () -> Unit =  {
            Column(modifier = Modifier.padding(horizontal = AppTheme.ctmSpacing.medium,vertical = AppTheme.ctmSpacing.small),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally){
                // The icon's size comes from a dimension resource, not a literal value.
                TextBlocks.icon.Icon(modifier = Modifier.size(dimensionResource(DimenResIds.qrCodeIconSize)))
                // The top padding of medium spacing separates the text from the icon. bodyRegular
                // is the theme's bodyLarge style imported under another name. The text is centered
                // so wrapped lines stay aligned under the icon.
                TextBlocks.BodyText(
                    text = stringResource(TextResIds.qrCodeMessage),
                    modifier = Modifier.padding(top = AppTheme.ctmSpacing.medium),
                    style = AppTheme.typography.bodyRegular,
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.Center,
                )
            }
        }
}
