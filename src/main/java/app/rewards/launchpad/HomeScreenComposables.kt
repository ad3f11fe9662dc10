/*
 * Holds the home screen content as a composable lambda that draws one clickable label showing the
 * rewards home string in the primary color role.
 */
package app.rewards.launchpad

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chip.ColorRole
import app.chip.UiComponents
import rewards.R

internal object HomeScreenComposables {
    val homeScreenContent: @Composable () -> Unit = {
        with(UiComponents.labels) {
            ClickableLabel(
                text = stringResource(R.string.rewards_home_label),
                color = ColorRole.Primary
            )
        }
    }
}
