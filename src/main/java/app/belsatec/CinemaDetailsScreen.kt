/*
 * Renders the cinema details screen in Compose from a single state object, and passes each user
 * tap to a callback as a CinemaDetailsEvent. CinemaDetailsScreen collects the view model's state,
 * hands it to CinemaDetailsContent, and also sends resume and system-back events to the same view
 * model. CinemaDetailsContent picks one of three bodies: a centred progress indicator while
 * loading, an error screen with retry, or the scrollable details with a map and a code button
 * floating over them. Banners in the state are shown through a remembered snackbar controller. The
 * details body draws the name, the optional address parts, the distance and a showtimes button
 * from the ui model.
 */
package app.belsatec

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.ImageResult
import app.chip.ImageSource
import app.chip.SnackbarController
import app.chip.SnackbarHost
import app.chip.TopBarActions.ActionItem
import app.chip.UiComponents
import app.config3.DrawableRes
import app.config3.PluralsRes
import app.config3.StringRes
import app.belsatec.CinemaDetailsUiState.CinemaDetailsUiModel
import app.ui.error.ErrorScreen
import viewtext.testTag as testTagId
import app.ui.theme.bodyMedium
import app.ui.theme.headlineRegular as headlineSmall
import app.ui.theme.spacing
import core.ui.widget.SinglePinStaticOnMap
import app.di.core.ResumeLifecycleHandler
import com.google.android.gms.maps.model.LatLng

/**
 * Stateless content: it reads only uiState and reports interactions through uiAction, so it can be
 * previewed or tested without a view model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CinemaDetailsContent(uiState: CinemaDetailsUiState, uiAction: (CinemaDetailsEvent) -> Unit) {
    // Remembered so the same controller is kept across recompositions; creating it inline would
    // replace the host state on every recomposition.
    val snackbarHostState = remember { SnackbarController() }

    // Setting testTagsAsResourceId exposes the test tags used below, such as "TryAgainButton", as
    // resource ids for UI automation.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(StringRes.cinemaDetailsTitle),
                item = ActionItem(
                    contentDescription = stringResource(StringRes.back),
                    onClick = remember(uiAction) { { uiAction(CinemaDetailsEvent.BackClicked) } }
                ),
                items = listOf(
                    ActionItem(
                        icon = ImageSource.VectorContent(
                            ImageVector.vectorResource(
                                favouriteLabelRes(uiState.isFavouriteCinema)
                            )
                        ),
                        contentDescription = if (uiState.isFavouriteCinema) {
                            // The description names the action the tap will perform, so it flips
                            // together with the favourite icon.
                            stringResource(StringRes.removeFromFavourites)
                        } else {
                            stringResource(StringRes.addToFavourites)
                        },
                        onClick = { uiAction(CinemaDetailsEvent.FavouriteClicked) }
                    )
                )
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        }
    ) { paddingValues ->
        LaunchedEffect(uiState.bannerState) {
            // The effect is keyed on bannerState, so it restarts only when the banner value
            // changes; a null banner shows nothing, and an equal banner set again does not show a
            // second snackbar.
            uiState.bannerState?.let { banner ->
                snackbarHostState.showSnackbar(
                    message = banner.message,
                    actionLabel = banner.type,
                    duration = banner.duration
                )
            }
        }

        when {
            // Branch order sets precedence: if isLoading and errorMessage are both set, only the
            // spinner is shown, and details appear only when neither applies.
            uiState.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Wrapped in a full-size centred Box, so the indicator sits in the middle of
                    // the screen rather than at the top left.
                    UiComponents.snackbarAnimation.ProgressIndicator(Modifier)
                }
            }

            uiState.errorMessage != null -> {
                // The retry lambda is remembered against uiAction, so recompositions reuse it
                // unless the callback itself changes.
                ErrorScreen(
                    errorMessage = uiState.errorMessage,
                    testTag = "TryAgainButton",
                    onClickListener = remember(uiAction) { { uiAction(CinemaDetailsEvent.RetryClicked) } }
                )
            }

            else -> {
                // Both columns below fill this Box and overlap. The second one is drawn later, so
                // the code button sits on top of the scrolling details.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // When cinemaDetails is null the scroll column stays empty, but the code
                        // button below is still shown.
                        uiState.cinemaDetails?.let { cinemaDetails ->
                            cinemaDetails.CinemaInformation(uiAction)

                            // The tapped coordinate is ignored; every map tap sends the same
                            // MapClicked event.
                            SinglePinStaticOnMap(
                                latLong = cinemaDetails.latLong,
                                drawableId = DrawableRes.icMapPin,
                                clickListener = remember(uiAction) { { _: LatLng -> uiAction(CinemaDetailsEvent.MapClicked) } }
                            )

                            // Leaves room for the button laid over the bottom of the content
                            Spacer(
                                modifier = Modifier.padding(
                                    bottom = MaterialTheme.spacing.xExtraLarge + MaterialTheme.spacing.extraLarge
                                )
                            )
                        }
                    }

                    // Arrangement.Bottom pushes the button to the bottom edge whatever the scroll
                    // position; the Spacer above keeps the last details from being hidden under
                    // it.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        GetCodeButton(uiAction)
                    }
                }
            }
        }
    }
}

/**
 * Connects the view model to the stateless content and registers the lifecycle and back-press
 * hooks.
 */
@Composable
fun CinemaDetailsScreen(
    viewModel: CinemaDetailsViewModelBase
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state triggers recomposition through the delegated value.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    CinemaDetailsContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent
    )

    // The Resumed event is sent from ResumeLifecycleHandler's callback, so the view model can
    // react to the screen coming back.
    ResumeLifecycleHandler { viewModel.onUiEvent(CinemaDetailsEvent.Resumed) }

    // System back sends the same BackClicked event as the top bar's back action, so both paths go
    // through the view model.
    BackHandler { viewModel.onUiEvent(CinemaDetailsEvent.BackClicked) }
}

/**
 * Lays out the cinema name as a headline, then each address part only when it is non-null, in the
 * order address, city, county, post code. Only the name gets top padding, so the following lines
 * stack directly beneath it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CinemaDetailsUiModel.CinemaInformation(uiAction: (CinemaDetailsEvent) -> Unit) {
    UiComponents.text.BodyText(
        text = this.cinemaName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.headlineSmall,
    )

    this.cinemaAddress.address?.let {
        UiComponents.text.BodyText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    this.cinemaAddress.city?.let {
        UiComponents.text.BodyText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    this.cinemaAddress.county?.let {
        UiComponents.text.BodyText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    this.cinemaAddress.postCode?.let {
        UiComponents.text.BodyText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    // The plural form is chosen by it.toInt(), while the unconverted value fills the format
    // argument, so the wording follows the whole-number part of the distance.
    this.distance?.let {
        UiComponents.text.BodyText(
            text = pluralStringResource(PluralsRes.cinemaDistance, it.toInt(), it),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    // Placed after the text lines and before the map in the parent column, so the showtimes button
    // always follows the address block.
    this.ShowtimesButton(uiAction)
}

/**
 * Outlined button that sends GetCodeClicked. Its "Get2For1CodeButton" tag becomes a resource id
 * through the Scaffold's semantics setting.
 */
@Composable
private fun GetCodeButton(uiAction: (CinemaDetailsEvent) -> Unit) {
    UiComponents.icons.OutlinedButton(
        label = stringResource(StringRes.get2For1Code),
        onClick = remember(uiAction) { { uiAction(CinemaDetailsEvent.GetCodeClicked) } },
        modifier = Modifier
            .wrapContentWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTagId("Get2For1CodeButton"),
        icon = ImageResult.Left(ImageVector.vectorResource(DrawableRes.icGetCode))
    )
}

/**
 * The event carries this model's id and cinemaName, so the receiver knows which cinema's showtimes
 * to open without reading the state again.
 */
@Composable
private fun CinemaDetailsUiModel.ShowtimesButton(uiAction: (CinemaDetailsEvent) -> Unit) {
    UiComponents.icons.Button(
        label = stringResource(StringRes.showtimes),
        onClick = { uiAction(CinemaDetailsEvent.ShowtimeClicked(this.id, this.cinemaName)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTagId("ShowtimesButton")
    )
}

    /**
     * Returns the drawable used as the favourite action's icon in the top bar: the selected
     * variant when the cinema is a favourite, the plain one otherwise.
     */
    private fun favouriteLabelRes(isFavouriteCinema: Boolean): Int {
        return if (isFavouriteCinema) {
            DrawableRes.icFavouriteSelected
        } else {
            DrawableRes.icFavourite
        }
    }
