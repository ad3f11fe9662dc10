/*
 * Draws the footer shared by the reward detail content: a spacer followed by three full-width text
 * buttons. Each button sends its own UiAction through the uiAction callback and does nothing else.
 * The composable keeps no state, so the caller's handler decides what each tap does.
 */
package app.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chip.NavigationBarSpacers
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import viewtext.testTag
import app.ui.theme.spacing

@Composable
fun FullRewardsDetailsFooter(uiAction: (UiAction) -> Unit) {
    with(UiComponents) {
        // The spacer's large vertical padding separates the footer from the content above it. The
        // height is passed positionally after the named modifier, which Kotlin accepts only while
        // modifier is in its declared position. Reordering NavigationBarSpacer's parameters would
        // therefore break this call.
        snackbarTheme.NavigationBarSpacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.large),
            NavigationBarSpacers.SpacerHeight.RegularSpacerHeight,
        )
        with(icons) {
            // Every button has zero top padding and medium bottom padding. As a result,
            // consecutive buttons sit a medium gap apart, and the last button leaves that same gap
            // beneath it.
            TextButton(
                label = stringResource(ResourceIdsPrimary.qualifying_products),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = 0.dp,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.medium,
                    )
                    .testTag("QualifyingProductButton"),
                onClick = { uiAction(UiAction.QualifyingProductClicked) },
            )
            TextButton(
                label = stringResource(ResourceIdsPrimary.get_help),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = 0.dp,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.medium,
                    )
                    .testTag("GetHelpButtonTag"),
                onClick = { uiAction(UiAction.GetHelpClicked) },
            )
            TextButton(
                label = stringResource(ResourceIdsPrimary.full_terms_and_conditions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = 0.dp,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.medium,
                    )
                    .testTag("FullTermsAndConditionsButton"),
                onClick = { uiAction(UiAction.FullTermsClicked) },
            )
        }
    }
}
