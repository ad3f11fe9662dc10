/*
 * Renders the film details screen in Compose from one MovieDetailsUiState and reports each user
 * action as a MovieDetailsEvent through a single callback. MoviesDetailsScreen binds the view
 * model's state, lifecycle and back press to MoviesDetailsContent. That function shows one of four
 * views in a fixed order: loader, error screen, age dialog, or the scrolling details with a pinned
 * promotion button. The private composables below it only read MovieDetailsUiModel fields and
 * forward clicks, so every change goes through the view model and comes back as new state.
 */
package app.filmdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.ImageResult
import app.chip.ImageComposables
import app.chip.TopBarActions
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import app.filmdetails.MovieDetailsUiState.MovieDetailsUiModel
import app.resources.R
import app.ui.error.ErrorScreen
import app.ui.theme.bodyLarge as body
import app.ui.theme.extendedColors
import app.ui.theme.headlineRegular as headline
import app.ui.theme.spacing
import app.ui.theme.titleMedium as title
import viewtext.testTag

// Collects the state, handles the lifecycle and passes UI events back to the view model.
@Composable
fun MoviesDetailsScreen(viewModel: MovieDetailsViewModel) {

    // The delegate unwraps the collected State, so each new value emitted by the view model
    // recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The method reference makes onUiEvent the one sink for every event raised anywhere in the
    // tree.
    MoviesDetailsContent(uiState = state, uiAction = viewModel::onUiEvent)

    // ScreenLoaded is sent from this handler's block rather than during composition, so when a
    // load starts depends on when the handler runs the block.
    ResumeLifecycleHandler {
        viewModel.onUiEvent(MovieDetailsEvent.ScreenLoaded)
    }

    // Back presses are sent to the view model as well
    BackHandler {
        // While this screen is composed, system back does not pop it directly; it sends the same
        // event as the top bar's back action.
        viewModel.onUiEvent(MovieDetailsEvent.BackClicked)
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId used on the Scaffold.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MoviesDetailsContent(
    uiState: MovieDetailsUiState,
    uiAction: (MovieDetailsEvent) -> Unit,
) {
    // Holds no state of its own apart from scroll position; what it shows depends only on uiState,
    // and events leave only through uiAction.
    Scaffold(
        // Exposes test tags as resource ids for UI tests
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(R.string.film_details_title),
                item = TopBarActions.ActionItem(
                    contentDescription = stringResource(R.string.navigate_back),
                    onClick = { uiAction(MovieDetailsEvent.BackClicked) },
                ),
            )
        },
    ) { scaffoldPadding ->
        // Loader while the details are loading
        if (uiState.isLoading) {
            // The loader fills the whole content area and replaces the top bar padding logic used
            // by the details.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                UiComponents.snackbarAnimation.ProgressIndicator(modifier = Modifier)
            }
            // Leaving the lambda early gives loading priority: an errorMessage or pending age
            // dialog is ignored while isLoading is true.
            return@Scaffold
        }

        // Shared error screen with a retry action
        uiState.errorMessage?.let { errorMessage ->
            ErrorScreen(
                errorMessage = errorMessage,
                testTag = "TryAgainButton",
                onClickListener = { uiAction(MovieDetailsEvent.RetryClicked) },
            )
            // An error takes priority over the age dialog and the details; the tag lets UI tests
            // find the retry action.
            return@Scaffold
        }

        // Despite its name this holds the whole details model; the local val allows a smart cast
        // in the check below.
        val age = uiState.movieDetails
        // Age check before the details are shown
        if (uiState.shouldShowAgeDialog && age != null) {
            // If the flag is set but movieDetails is null, this branch is skipped and the details
            // layout appears with only the spacer and the code button.
            AgeVerificationDialog(age.ageRating, onAction = uiAction)
            // Returning here keeps the details hidden until the view model clears
            // shouldShowAgeDialog.
            return@Scaffold
        }

        // The Box stacks the scrolling column and the button column; the second is drawn later, so
        // the button sits on top of the content.
        Box(modifier = Modifier.fillMaxSize()) {
            // Background comes before padding, so the colour also fills the scaffold padding;
            // scrolling is applied inside that padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.onBackground)
                    .padding(scaffoldPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // When movieDetails is null none of the sections render.
                uiState.movieDetails?.let { details ->
                    Header(details, uiAction)
                    // The call order here is the top-to-bottom order of the sections.
                    Trailer(details, uiAction)
                    Info(details.duration, details.genres)
                    FilmName(details.name)
                    SynopsisLong(details.synopsisLong)
                    DescriptionItem(stringResource(R.string.cast), details.castNames)
                    DescriptionItem(stringResource(R.string.director), details.directorNames)
                }
                // The extra bottom space of large plus xExtraLarge lets the last section scroll
                // above the button that overlaps the bottom edge.
                Spacer(Modifier.padding(bottom = MaterialTheme.spacing.large + MaterialTheme.spacing.xExtraLarge))
            }

            // Promotion button pinned to the bottom of the screen
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This column fills the Box and aligns its child to the bottom centre, so the
                // button stays in place while the content scrolls beneath it.
                Get2For1CodeButton(onAction = uiAction)
            }
        }
    }
}

/**
 * The button sends GetCodeClicked with no film data attached; the tag identifies it in UI tests.
 */
@Composable
private fun Get2For1CodeButton(
    onAction: (MovieDetailsEvent) -> Unit,
) {
    UiComponents.icons.Button(
        stringResource(R.string.get_2_for_1_code),
        { onAction(MovieDetailsEvent.GetCodeClicked) },
        modifier = Modifier
            .wrapContentSize()
            .padding(MaterialTheme.spacing.medium)
            .testTag("Get2For1CodeButton"),
        icon = ImageResult.Left(ImageVector.vectorResource(R.drawable.ic_get_2_for_1)),
    )
}

/**
 * Shows the title row and a full-width showtimes button beneath it.
 */
@Composable
private fun Header(
    movieDetailsUiModel: MovieDetailsUiModel,
    onAction: (MovieDetailsEvent) -> Unit,
) {
    // Film name with the age rating icon
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all width left over after the age image, so a long name wraps
        // instead of pushing the icon off screen.
        UiComponents.text.BodyText(
            text = movieDetailsUiModel.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.headline,
        )
        // ageRatingImage is a drawable resource id supplied by the model.
        Image(
            painter = painterResource(movieDetailsUiModel.ageRatingImage),
            contentDescription = "Age rating",
        )
    }

    // The event carries both id and name, so whatever handles showtimes needs no further lookup.
    UiComponents.icons.TextButton(
        label = stringResource(R.string.showtimes),
        onClick = { onAction(MovieDetailsEvent.ShowtimeClicked(movieDetailsUiModel.id, movieDetailsUiModel.name)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            )
            .testTag("ShowtimesButton"),
    )
}

/**
 * Covers three cases: no primary image gives a tinted placeholder, an image without trailerUri is
 * shown alone, and an image with trailerUri also gets a clickable play overlay. A trailerUri with
 * no image shows no play control.
 */
@Composable
private fun Trailer(
    movieDetailsUiModel: MovieDetailsUiModel,
    onAction: (MovieDetailsEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(MaterialTheme.extendedColors.surfaceVariant),
    ) {
        // Trailer preview image when there is one, otherwise a local placeholder
        val image = movieDetailsUiModel.primaryImageUrl
        // Reading the property into a local val lets the null check smart cast it to non-null.
        if (image != null) {
            // aspectRatio(1.6f) sets height to width divided by 1.6, for example 360dp wide gives
            // 225dp tall; FillBounds stretches the picture to that box without cropping.
            ImageComposables.urlImage(
                imageUrl = image,
                placeholderResId = R.drawable.trailer_placeholder,
                imageContentDescription = "",
                modifier = Modifier.aspectRatio(1.6f),
                contentScale = ContentScale.FillBounds,
            )
            // Play overlay only when a trailer exists
            if (movieDetailsUiModel.trailerUri != null) {
                // matchParentSize sizes the overlay to the Box after the image is measured, so the
                // whole preview is the tap target, not only the icon; the full model goes with the
                // event.
                Column(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable { onAction(MovieDetailsEvent.PlayTrailerClicked(movieDetailsUiModel)) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = "Play",
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        } else {
            // ContentScale.None draws the placeholder at its own size inside the same 1.6 area,
            // tinted to the surface variant colour.
            Image(
                painter = painterResource(R.drawable.film_placeholder),
                contentDescription = "",
                modifier = Modifier.aspectRatio(1.6f),
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(MaterialTheme.extendedColors.onSurfaceVariant),
            )
        }
    }
}

/**
 * Both values arrive as ready-made strings and are shown unchanged.
 */
@Composable
private fun Info(
    duration: String,
    genres: String,
) {
    // Quick facts: duration and genre
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.extendedColors.surfaceVariant)
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Each item takes weight(1f) in the row, so the two columns split the width equally.
        FilmInfoItem(label = stringResource(R.string.duration), value = duration)
        FilmInfoItem(label = stringResource(R.string.genre), value = genres)
    }
}

@Composable
private fun SynopsisLong(
    synopsisLongText: String?,
) {
    // A null synopsis renders nothing, including its padding.
    synopsisLongText?.let { text ->
        UiComponents.text.BodyText(
            text = text,
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
            ),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body,
        )
    }
}

// Confirmation dialog for the film's age rating; back press and outside taps don't dismiss it
@Composable
private fun AgeVerificationDialog(age: String, onAction: (MovieDetailsEvent) -> Unit) {
    // stringResource can be called here because buildString is inline and runs within the
    // composable; the age is substituted into the message and the warning.
    val text = buildString {
        append(stringResource(R.string.age_verification_message, age))
        append("\n\n")
        append(stringResource(R.string.age_verification_warning, age))
    }
    // Confirm and cancel each send their own event; with back and outside taps disabled, the
    // buttons are the expected way to close it.
    UiComponents.snackbarState.AlertDialog(
        title = stringResource(R.string.age_verification_title, age),
        text = text,
        confirmText = stringResource(R.string.age_verification_confirm),
        onConfirm = { onAction(MovieDetailsEvent.AgeDialogConfirmed) },
        dismissText = stringResource(R.string.age_verification_cancel),
        onDismissRequest = { onAction(MovieDetailsEvent.AgeDialogDismissed) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Used for cast and director; the description is an already joined string, and an empty one still
 * shows its title.
 */
@Composable
private fun DescriptionItem(
    title: String,
    description: String,
) {
    // Section title above its description
    UiComponents.text.BodyText(
        text = title,
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
        ),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.title,
    )

    // Smaller top padding than the title keeps each description close to its heading.
    UiComponents.text.BodyText(
        text = description,
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.small,
            end = MaterialTheme.spacing.medium,
        ),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body,
    )
}

@Composable
private fun FilmName(name: String) {
    // The name is also shown in the header; this copy sits under the info row with extra top
    // spacing.
    UiComponents.text.BodyText(
        text = name,
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.extraLarge,
            end = MaterialTheme.spacing.medium,
        ),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.title,
    )
}

/**
 * The RowScope receiver is what makes weight available inside, so this can only be called within a
 * Row.
 */
@Composable
private fun RowScope.FilmInfoItem(
    label: String,
    value: String,
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Label and value share the centred alignment so both lines line up within their half of
        // the row.
        UiComponents.text.BodyText(
            text = label,
            color = MaterialTheme.extendedColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body,
        )
        // The value uses the title style and a small top gap to stand apart from its label.
        UiComponents.text.BodyText(
            text = value,
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
            color = MaterialTheme.extendedColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title,
        )
    }
}
