/*
 * Builds a vertically scrolling details screen: four label-and-description rows, an outlined
 * button, a line of body text and a shared footer, all with text from string resources.
 * MoviesDetailsContent owns the scroll state and lays out the sequence, while MovieInfoItem draws
 * each row. The uiAction callback is the only way this screen reports user input, and it is passed
 * on to the footer.
 */
package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chip.TextBlocks
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.spacing as ctmSpacing
import viewtext.testTag

// A fixed label on the left, with the title and an optional subtitle stacked on the right.
@Composable
private fun MovieInfoItem(title: String, subtitle: String?) {
    // Inside with(MaterialTheme), colors and typography below resolve against the current theme,
    // and the custom spacing is read once into a local.
    with(MaterialTheme) {
        val spacing = ctmSpacing
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = spacing.horizontalPadding,
                    top = spacing.verticalPadding,
                    end = spacing.horizontalPadding,
                    bottom = spacing.verticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left label comes from a single resource, so every row shows the same text;
            // wrapContentWidth keeps it at its natural width while the Column takes the remaining
            // width.
            TextBlocks.BodyText(
                text = stringResource(ResourceIdsPrimary.resIdTitle),
                modifier = Modifier.wrapContentWidth(),
                color = colors.onBackground,
                style = typography.bodyBoldLarge
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = spacing.horizontalPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TextBlocks.BodyText(
                    text = title,
                    color = colors.onBackground,
                    style = typography.bodyBoldLarge
                )
                // A null subtitle becomes an empty string, so the text and its top padding are
                // still laid out and leave a gap instead of collapsing the row.
                TextBlocks.BodyText(
                    text = subtitle.orEmpty(),
                    modifier = Modifier.padding(top = spacing.verticalPadding),
                    color = colors.onBackground,
                    style = typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun MoviesDetailsContent(uiAction: (UiAction) -> Unit) {
    // Spacing is read once here and reused for the top spacer, the button padding and the text
    // padding.
    val spacing = MaterialTheme.ctmSpacing
    // rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
    // content taller than the screen scroll instead of being cut off by fillMaxSize.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(
            state = rememberScrollState()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { Spacer(Modifier.padding(vertical = spacing.verticalPadding))
        // Four rows in fixed order, each passing a title and description resource pair; every
        // subtitle here is non-null.
        MovieInfoItem(
            title = stringResource(ResourceIdsPrimary.resIdMovieTypeTitle),
            subtitle = stringResource(ResourceIdsPrimary.resIdMovieTypeTitleDes)
        )
        MovieInfoItem(
            title = stringResource(ResourceIdsPrimary.resIdMovieTypePlan),
            subtitle = stringResource(ResourceIdsPrimary.resIdMovieTypePlanDes)
        )
        MovieInfoItem(
            title = stringResource(ResourceIdsPrimary.resIdMovieTypeRole),
            subtitle = stringResource(ResourceIdsPrimary.resIdMovieTypeRoleDes)
        )
        MovieInfoItem(
            title = stringResource(ResourceIdsPrimary.resIdMovieTypeTicket),
            subtitle = stringResource(ResourceIdsPrimary.resIdMovieTypeTicketDes)
        )
        // A click only sends UiAction.Back to the caller; the test tag is matched as an exact
        // string.
        UiComponents.icons.OutlinedButton(
            label = stringResource(ResourceIdsPrimary.resIdRedeemOff),
            onClick = { uiAction(UiAction.Back) },
            modifier = Modifier.fillMaxWidth().padding(all = spacing.horizontalPadding)
                .testTag("GoToMeerkatMoviesButton")
        )
        UiComponents.snackbarButtonStyle.BodyText(
            text = stringResource(ResourceIdsPrimary.resIdOfferSub2),
            modifier = Modifier.padding(
                start = spacing.horizontalPadding,
                top = spacing.verticalPadding,
                end = spacing.horizontalPadding
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )

        // The footer receives the same callback, so its actions reach the same handler as the
        // button above.
        FullRewardsDetailsFooter(uiAction)
    }
}
