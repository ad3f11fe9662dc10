/*
 * Renders the cross-sell widget in Compose. CrossSell reads the view model's state flow with
 * lifecycle awareness and hands each snapshot to CrossSellContent. CrossSellContent draws a header
 * and then one card per item, or draws nothing at all when the list is null or empty.
 */
package app.injection.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.res.values.MenuIcons
import androidx.compose.material.MaterialTheme as AppTheme
import app.ui.theme.extendedColors
import app.ui.theme.bodyBoldLarge
import app.ui.theme.spacing as ctmSpacing
import autocheck.dalnovo.ui.PreviousQuoteCard
import viewtext.testTag

/**
 * Recomposes on each state emission, collecting only while the lifecycle is at least started.
 */
@Composable
fun CrossSell(viewModel: CrossSellViewModel, modifier: Modifier = Modifier) {
    CrossSellContent(viewModel.state.collectAsStateWithLifecycle().value, modifier)
}

@Composable
fun CrossSellContent(uiState: UiState, modifier: Modifier = Modifier) {
    // A null or empty list renders nothing, not even the header.
    if (!uiState.crossSellItems.isNullOrEmpty()) {
        Column(modifier.fillMaxWidth().testTag("CrossSellWidget")) {
            Header()
            Box (modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart){
                Column (modifier = Modifier.fillMaxWidth()){
                    uiState.crossSellItems.forEach  {
                        // Each test tag embeds the card's title, so duplicate titles produce
                        // duplicate tags.
                        PreviousQuoteCard(it,"CrossSellCard_${it.title}" )
                        // A spacer follows every card, including the last one.
                        Spacer(modifier = Modifier.padding(AppTheme.ctmSpacing.itemSpacing))

                    }
                }
            }
        }
    }
}

@Composable
private fun Header() {
    UiComponents.instance.snackbarButtonStyle.BodyText(
        text = stringResource(MenuIcons.cross_sell_header),
        modifier = Modifier.padding(vertical = AppTheme.ctmSpacing.verticalPadding),
        color = AppTheme.extendedColors.textPrimary,
        style = AppTheme.typography.bodyBoldLarge
    )
}
