/*
 * Shows a list of nearby cinemas, driven by a view model's state flow. NearestCinemasScreen
 * collects that state and passes it, along with the view model's onUiEvent, to the stateless
 * NearestCinemasContent. That composable shows one of three bodies: a centred spinner while
 * loading, an error message with a button, or a scrolling column of cinema cards. Every user
 * action goes back as a NearestCinemaEvent through that one callback. Back presses send Retry, and
 * the resume handler sends Refresh.
 */
package pridazo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.card.ImageCard.CardImageSource
import app.chip.TopBarActions
import app.chip.UiComponents
import app.showings.ui.FilmCards
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import viewtext.testTag

@Composable
fun NearestCinemasScreen(
    viewModel: NearestCinemasBaseViewModel
) {
    // Collection follows the lifecycle, and each new state value recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    NearestCinemasContent(
        state,
        viewModel::onUiEvent
    )

    // Intercept Back press
    BackHandler {
        // Sends the same Retry event as the top bar's back action, so both back paths behave the
        // same way.
        viewModel.onUiEvent(NearestCinemaEvent.Retry)
    }

    ResumeLifecycleHandler {
        // Refresh is sent from the resume handler, separately from the Retry sent by back presses.
        viewModel.onUiEvent(NearestCinemaEvent.Refresh)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NearestCinemasContent(
    uiState: NearestCinemaUiState,
    uiAction: (NearestCinemaEvent) -> Unit
) {

    // testTagsAsResourceId exposes tags such as "TryAgainButton" as resource ids for UI Automator
    // tests. The top bar action sends Retry.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.instance.colors.TopBar(
                label = stringResource(R.string.nearest_cinemas_title),
                item = TopBarActions.ActionItem(
                    contentDescription = "Back",
                    onClick = { uiAction(NearestCinemaEvent.Retry) }
                )
            )
        }
    ) { scaffoldPadding ->
        when {
            // The branch order sets priority. If isLoading is true and errorMessage is also set,
            // only the spinner shows. The list appears only when neither holds. Only the list
            // branch applies scaffoldPadding.
            uiState.isLoading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                UiComponents.instance.snackbarAnimation.ProgressIndicator(modifier = Modifier)
            }

            uiState.errorMessage != null -> ErrorSection(uiState.errorMessage, uiAction)

            else -> {
                // Padding comes after verticalScroll, so it is applied inside the scrolling area
                // and scrolls with the cards rather than staying fixed.
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(scaffoldPadding)
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    verticalArrangement = Arrangement.Top
                ) {
                    NearestCinemaItems(uiState, uiAction)
                }
            }
        }
    }
}

@Composable
private fun ErrorSection(
    message: String,
    onEvent: (NearestCinemaEvent) -> Unit
) {
    // The message column scrolls so that a long message stays reachable even though the button
    // column is laid over it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        UiComponents.instance.textBlocks.BodyText(
            message,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                ),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // Drawn over the message, centred on the screen
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This button sends Dismiss rather than Retry, so it triggers a different event from the
        // back actions.
        UiComponents.instance.icons.Button(
            label = stringResource(R.string.try_again),
            onClick = { onEvent(NearestCinemaEvent.Dismiss) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .testTag(
                    "TryAgainButton"
                ),
        )
    }
}

@Composable
private fun NearestCinemaItems(
    uiState: NearestCinemaUiState,
    onEvent: (NearestCinemaEvent) -> Unit
) {
    // Every cinema is composed at once inside the parent Column, with no key(). The remembered
    // slots are matched by position, but because each remember is keyed on the cinema's fields,
    // its values are recomputed when those fields change. For example, address "1 Main St" and
    // distance "2 km" give the subtitle "1 Main St\n2 km".
    uiState.nearestCinemas.forEach { cinema ->

        val subtitle = remember(cinema.address, cinema.distance) { mutableStateOf("${cinema.address}\n${cinema.distance}") }
        // When the cinema is not a favourite the value is null, so the card gets no image source.
        val favouriteIcon = remember(cinema.isMarkedAsFavourite) {
            mutableStateOf(
                if (cinema.isMarkedAsFavourite)
                    CardImageSource.ResourceImageSource(

                        imageRes = R.drawable.ic_favourite,
                        imageContentDescription = "Favourite icon",
                        contentScale = ContentScale.Crop
                    )
                else null
            )
        }

        // The click passes both id and name in NearestCinemaClicked. The card's link is tinted
        // with the theme's primary colour.
        FilmCards.showFilmCard(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium),
            title = cinema.name,
            subtitle = subtitle.value,
            imageSource = favouriteIcon.value,
            onClick = { onEvent(NearestCinemaEvent.NearestCinemaClicked(cinema.id, cinema.name)) },
            linkStyle = ColorFilter.tint(MaterialTheme.colors.primary))
    }
}
