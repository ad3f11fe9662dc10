/*
 * Renders the previous-quote widget from a view model's state. PreviousQuote collects that state
 * and passes it to PreviousQuoteContent, with the view model's onUiEvent as the event callback.
 * The content draws nothing while the quote model is null. Otherwise it stacks a header row above
 * a PreviousQuoteCard in a full-width column. In the header, the view-more text sends
 * ViewMoreClicked through the callback.
 */
package di.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import autocheck.dalnovo.ui.PreviousQuoteCard
import resources.R
import app.ui.theme.bodyLarge as baseStyle
import app.ui.theme.spacing
import viewtext.testTag

@Composable
fun PreviousQuote(viewModel: PreviousQuoteViewModel, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is stopped and resume when it starts again.
    val state by viewModel.state.collectAsStateWithLifecycle()

     PreviousQuoteContent(
        uiState = state,
        onClick = viewModel::onUiEvent,
        modifier = modifier
    )
}



@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PreviousQuoteContent(
    uiState: PreviousQuoteState,
    onClick: (PreviousQuoteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val previousQuote = uiState.previousQuoteUiModel
    // The when has a single branch, so a null previousQuoteUiModel emits no layout at all rather
    // than an empty column.
    when{
        previousQuote !=null ->{
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .semantics {
                        // Lets test tags set in this subtree be read as resource ids by UI
                        // automation tools; this property is why the function needs the
                        // ExperimentalComposeUiApi opt-in.
                        testTagsAsResourceId = true
                    }
                    .testTag("DalnoVoWidget")
            ) {
                PreviousQuoteHeader(onClick = onClick)
                PreviousQuoteCard(
                    previousQuoteUiModel = previousQuote,
                    testTag = "PelroRelCard"
                )
            }
        }
    }
}



@Composable
private fun PreviousQuoteHeader(
    onClick: (PreviousQuoteEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            bottom = MaterialTheme.spacing.extraLarge + MaterialTheme.spacing.small
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiComponents.texts.BodyText(
            text = stringResource(R.string.account_previous_quote_title),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.baseStyle
        )
        // This text has a click handler; the title beside it has none.
        UiComponents.texts.BodyText(
            text = stringResource(R.string.account_view_more_btn),
            modifier = Modifier
                .testTag("ViewMoreButton")
                .clickable { onClick(PreviousQuoteEvent.ViewMoreClicked) },
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.baseStyle
        )
    }
}
