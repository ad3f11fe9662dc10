/*
 * Builds the scrollable details screen for the coffee reward tab. It stacks three pieces in a
 * Column: a description ending in a discount-code button, a restrictions section, and the shared
 * FullRewardsDetailsFooter. None of these composables handles a tap itself; each clickable element
 * passes a UiAction to the uiAction callback, which comes in through ElsaRenDetailsContent. The
 * only state held here is the remembered scroll position.
 */
package app.reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import viewtext.testTag
import app.ui.theme.bodyLarge
import app.ui.theme.spacing

@Composable
fun ElsaRenDetailsContent(uiAction: (UiAction) -> Unit) {
    // verticalScroll lets the content grow taller than the screen, and rememberScrollState keeps
    // the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The call order here is the top-to-bottom order on screen. The description and the footer
        // get the same callback, so all of their taps reach one handler.
        ElsaRenDescription(uiAction = uiAction)
        ElsaRenRestrictions()
        FullRewardsDetailsFooter(uiAction = uiAction)
    }
}

@Composable
private fun ElsaRenDescription(uiAction: (UiAction) -> Unit) {
    // Runs the block with UiComponents.snackbarButtonStyle as its receiver, which is the scope in
    // which the unqualified BodyText calls are made.
    with(UiComponents.snackbarButtonStyle) {
        // Each item sets its bottom padding to 0.dp and relies on the next item's top padding for
        // the gap. The large top padding here separates the section from what sits above it.
        BodyText(
            text = stringResource(ResourceIdsPrimary.coffee_reward_description_intro),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // This top gap adds two theme tokens together; for example, a medium of 16.dp and a small
        // of 8.dp would give 24.dp.
        BodyText(
            text = stringResource(ResourceIdsPrimary.coffee_reward_description_details),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium + MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        BodyText(
            text = stringResource(ResourceIdsPrimary.coffee_reward_description_closing),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // The nested with makes icons reachable unqualified, and fillMaxWidth stretches the button
        // across the width left after the start and end padding.
        with(UiComponents) {
            icons.OutlinedButton(
                label = stringResource(ResourceIdsPrimary.coffee_reward_get_discount_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    )
                    .testTag("GetDiscountCodeButton"),
                onClick = { uiAction(UiAction.GetDiscountCodeClicked) }
            )
        }
    }
}

@Composable
private fun ElsaRenRestrictions() {
    // The restrictions title reuses the large top gap, which marks the start of a new section
    // after the discount-code button.
    with(UiComponents.snackbarButtonStyle) {
        BodyText(
            text = stringResource(ResourceIdsPrimary.coffee_reward_restrictions_title),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // The bold label and the plain text are built into one AnnotatedString, so they wrap
        // together as a single paragraph.
        StyledText(
            text = buildAnnotatedString {
                // Bold label followed by the regular text
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The separating space is added inside the bold span, so the label never runs
                    // into the text that follows it.
                    append(stringResource(ResourceIdsPrimary.coffee_reward_restriction_first_label) + " ")
                }
                append(stringResource(ResourceIdsPrimary.coffee_reward_restriction_first_text))
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        StyledText(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(ResourceIdsPrimary.coffee_reward_restriction_second_label) + " ")
                }
                append(stringResource(ResourceIdsPrimary.coffee_reward_restriction_second_text))
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // The note is the last item in this composable and has zero bottom padding. The space
        // below it comes from the footer spacer's vertical padding.
        BodyText(
            text = stringResource(ResourceIdsPrimary.coffee_reward_restrictions_note),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = 0.dp
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
