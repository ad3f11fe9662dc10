/*
 * Builds the movies home screen in Compose from one UiState and turns every user action into a
 * HomeEvent sent to a single callback. MoviesHomeScreen collects the view model's state and passes
 * it to MoviesHomeContent, with viewModel::onUiEvent as the callback. MoviesHomeContent lays out
 * one vertically scrolling column: an optional movies-day banner with a code button, a
 * featured-film pager, favourite cinemas or an empty-state card, and then either nearest cinemas
 * or a location prompt. Each section gets the same callback and only keeps local UI state, such as
 * scroll and pager positions and measured card heights. MoviesHomeScreen also adds a one-shot back
 * handler and a lifecycle listener, and both send events to the view model.
 */
package movies.home

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.collections.immutable.ImmutableList
import app.chip.ImageSource
import app.chip.ImageResult
import app.chip.PagerLayout
import app.chip.PagerStateHolder
import app.chip.TopBarActions
import app.chip.UiComponents
import app.chip.rememberPreviewState as rememberPagerState
import app.card.ImageCard
import app.ui.theme.bodyBoldLarge as bodyBold
import app.ui.theme.bodyLarge as bodyRegular
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import app.discovery.FilmCompact
import app.di.core.LifecycleEventListener
import viewtext.setMaximumHeightOrDefault
import viewtext.testTag
import movies.resources.R
import common.resources.R as CommonR

/**
 * Starting value of the remembered card heights in FeaturedContent and NearestCinemaSection.
 * setMaximumHeightOrDefault receives it until a card reports a larger laid-out height.
 */
private val zeroDp = 0.dp

/**
 * Shown when there are no favourite cinemas; the message has a heart icon inlined
 * and a button to find a cinema.
 */
@Composable
internal fun EmptyFavouriteCinemas(onUiAction: (HomeEvent) -> Unit) {
    // Modifier order sets the look. The first padding is a margin outside the border, clip keeps
    // the surface background inside the rounded corners, and the last padding insets the content
    // inside the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large)
            .border(
                BorderStroke(1.dp, MaterialTheme.extendedColors.cardSurface),
                RoundedCornerShape(MaterialTheme.spacing.medium),
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.medium),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The message is the start text, then a placeholder under the key "favouriteHeart",
            // then the end text. The key must match the entry in inlineContent below for the heart
            // to be drawn in that gap.
            val message = buildAnnotatedString {
                append(stringResource(R.string.empty_favourite_cinemas_start))
                appendInlineContent("favouriteHeart")
                append(stringResource(R.string.empty_favourite_cinemas_end))
            }
            // The Placeholder reserves a 20sp by 20sp box, centred on the text line. Because sp
            // follows the user's font scale, the icon grows and shrinks with the words around it.
            val inlineContent = mapOf(
                "favouriteHeart" to InlineTextContent(
                    Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center),
                ) {
                    // contentDescription is null, so accessibility services read only the
                    // surrounding sentence, not a separate label for the heart.
                    Icon(imageVector = Icons.Default.Favorite, contentDescription = null)
                },
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                inlineContent = inlineContent,
                style = MaterialTheme.typography.bodyRegular,
            )
            UiComponents.icons.Button(
                label = stringResource(R.string.find_cinema),
                onClick = {
                    onUiAction(HomeEvent.SignOutClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium)
                    .testTag("FindCinemaButton"),
            )
        }
    }
}

/**
 * Dialog showing [message]; its confirm button reports [HomeEvent.Loaded].
 */
@Composable
internal fun ErrorDialog(message: String, onUiAction: (HomeEvent) -> Unit) {
    // MoviesHomeContent composes this dialog only while uiState.errorDialogMessage is non-null. It
    // stays until a new state clears that message, and the empty onDismissRequest does nothing by
    // itself.
    UiComponents.snackbarState.AlertDialog(
        title = "",
        text = message,
        dismissText = "",
        onDismissRequest = {},
        confirmText = stringResource(R.string.something_went_wrong),
        onConfirm = {
            onUiAction(HomeEvent.Loaded)
        },
    )
}

/**
 * Section title above the favourite cinemas. The tiny top and large bottom padding place it close
 * to the pager above and set it apart from the cards below.
 */
@Composable
internal fun FavouriteCinemaHeader() {
    UiComponents.texts.BodyText(
        text = stringResource(R.string.favourite_cinemas),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.tiny,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            ),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.bodyRegular,
    )
}

/**
 * One clickable card with a favourite cinema's name, address and distance. [index] is the card's
 * position in the list and goes out with the click event.
 */
@Composable
private fun FavouriteCinemaItem(cinema: CinemaWithLocationUiModel, index: Int, onUiAction: (HomeEvent) -> Unit) {
    // clickable comes after border and clip, so the touch area and ripple follow the rounded
    // shape. background comes after clickable, so the fill is drawn inside that same clipped area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large)
            .testTag("FavouriteCinema_" + cinema.name)
            .border(
                BorderStroke(1.dp, MaterialTheme.extendedColors.cardSurface),
                RoundedCornerShape(MaterialTheme.spacing.medium),
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .clickable {
                // Sends id, name and list position, so the receiver knows which card was tapped
                // and where it sat in the list.
                onUiAction(
                    HomeEvent.FavouriteCinemaClicked(cinema.id, cinema.name, index),
                )
            }
            .background(MaterialTheme.extendedColors.cardSurface)
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.medium),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UiComponents.texts.BodyText(
                text = cinema.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.extendedColors.textPrimary,
                style = MaterialTheme.typography.bodyBold,
            )
            UiComponents.texts.BodyText(
                text = cinema.address,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.extraSmall),
                color = MaterialTheme.extendedColors.textPrimary,
                style = MaterialTheme.typography.bodyRegular,
            )
            UiComponents.texts.StyledText(
                text = cinema.distance,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.extraSmall),
                color = MaterialTheme.extendedColors.textPrimary,
                style = MaterialTheme.typography.bodyRegular,
            )
        }
    }
}

/**
 * Emits the cards straight into the caller's scrolling Column with no lazy list, so every
 * favourite cinema is composed at once.
 */
@Composable
internal fun FavouriteCinemas(favouriteCinemas: ImmutableList<CinemaWithLocationUiModel>, onUiAction: (HomeEvent) -> Unit) {
    // position is both the list index and the index the card reports on click. An empty list
    // composes nothing, and MoviesHomeContent shows EmptyFavouriteCinemas in that case.
    for (position in 0 until favouriteCinemas.size) {
        FavouriteCinemaItem(favouriteCinemas[position], position, onUiAction)
    }
}

/**
 * Horizontal pager of featured films. All cards take the height of the tallest one measured so far.
 */
@Composable
internal fun FeaturedContent(
    films: ImmutableList<FilmCompact>,
    onUiAction: (HomeEvent) -> Unit,
    pagerState: PagerStateHolder = rememberPagerState(),
) {
    // Used to turn the pixel height from onGloballyPositioned into dp, so it can be compared with
    // cardHeight.
    val density = LocalDensity.current
    // One value for all pages that only grows. It starts at zeroDp and takes every larger measured
    // height, so pages measuring 180dp, 210dp and 200dp leave it at 210dp. remember has no key, so
    // the maximum survives a change of films.
    var cardHeight by remember { mutableStateOf(zeroDp) }

    // pageCount is films.size, so each page index runs from 0 to size minus one and films[page]
    // stays in range.
    UiComponents.snackbarPadding.Pager(
        pageCount = films.size,
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.extraSmall),
        pagerState = pagerState,
        size = PagerLayout.PagerSize.Small,
    ) { page ->
        val film = films[page]
        val imageUrl = film.filmImage
        // Keyed on imageUrl, remember builds this again whenever the page's image URL changes.
        // Other recompositions of the same page keep the current ImageSource.
        val imageSource by remember(imageUrl) {
            // A null, empty or blank URL falls back to the local placeholder, drawn with
            // ContentScale.Fit. Any other URL becomes a UrlImageSource, with the same drawable as
            // its placeholderRes.
            mutableStateOf<ImageCard.CardImageSource>(
                if (!imageUrl.isNullOrBlank()) {
                    ImageCard.CardImageSource.UrlImageSource(
                        imageUrl = imageUrl,
                        placeholderRes = R.drawable.placeholder,
                        imageContentDescription = "",
                    )
                } else {
                    ImageCard.CardImageSource.ResourceImageSource(
                        imageRes = R.drawable.placeholder,
                        imageContentDescription = "",
                        contentScale = ContentScale.Fit,
                    )
                },
            )
        }
        // Each card is capped by the shared cardHeight and reports its own laid-out height back.
        // After the tallest page has been laid out, the other cards are given that height as well.
        UiComponents.dimensions.ImageCardContent(
            title = film.name,
            imageSource = imageSource,
            cardStyle = ImageCard.CardStyle.Filled,
            modifier = Modifier
                .testTag("FeaturedCard_" + film.name)
                .setMaximumHeightOrDefault(cardHeight)
                .padding(horizontal = MaterialTheme.spacing.large)
                .onGloballyPositioned { coordinates ->
                    val height = with(density) { coordinates.size.height.toDp() }
                    // Only a larger height is written back, so cardHeight rises step by step and
                    // then stops changing. This stops the state changes, and the recompositions
                    // they cause, once the tallest card is known.
                    if (height > cardHeight) {
                        cardHeight = height
                    }
                },
            subtitle = film.releaseDate?.toString(),
            maxLines = 1,
            chips = emptyList(),
            arrangement = ImageCard.CardArrangement.Vertical,
            onClick = { onUiAction(HomeEvent.TopFilmCardClicked(film, page)) },
            cardSize = ImageCard.CardSize.WideSize,
            linkTextStyle = ColorFilter.tint(MaterialTheme.extendedColors.textPrimary),
        )
    }
}

/**
 * Outlined button with an icon that triggers the get code flow.
 */
@Composable
internal fun GetCodeButton(onUiAction: (HomeEvent) -> Unit) {
    // wrapContentWidth keeps the button as wide as its icon and label instead of stretching across
    // the column. The medium padding surrounds it on all sides.
    UiComponents.icons.OutlinedButton(
        label = stringResource(R.string.get_code),
        onClick = {
            onUiAction(HomeEvent.CampaignVideoClicked)
        },
        modifier = Modifier
            .wrapContentWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTag("Get2For1Code"),
        icon = ImageResult.Left(ImageVector.vectorResource(id = R.drawable.ic_get_code)),
    )
}

/**
 * Clickable banner with a background image, a logo and the movies day [date].
 */
@Composable
internal fun MeerkatMoviesDayBanner(date: String, onUiAction: (HomeEvent) -> Unit) {
    // Every child uses matchParentSize, which plays no part in sizing a Box. Its width therefore
    // comes from fillMaxWidth and its height from the banner_height minimum set by defaultMinSize.
    // The text cannot make the banner taller.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = dimensionResource(R.dimen.banner_height))
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            )
            .fillMaxWidth()
            .border(
                BorderStroke(0.dp, MaterialTheme.extendedColors.cardSurface),
                RoundedCornerShape(MaterialTheme.spacing.medium),
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .clickable {
                onUiAction(HomeEvent.BackClicked)
            },
    ) {
        // Composed first, so it is drawn behind the Row. ContentScale.Crop fills the whole banner
        // and cuts off whatever overflows its bounds.
        Image(
            painter = painterResource(R.drawable.banner_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = MaterialTheme.spacing.medium),
        ) {
            Column(verticalArrangement = Arrangement.Bottom) {
                Image(
                    painter = painterResource(R.drawable.banner_logo),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.banner_logo_size)),
                )
            }
            // fillMaxHeight with Arrangement.Center centres the date text vertically in the
            // banner, next to the logo column. The start padding keeps the text apart from the
            // logo.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.Center,
            ) {
                // movies_day_date is a format string, and [date] is inserted as its argument.
                UiComponents.texts.BodyText(
                    text = stringResource(R.string.movies_day_date, date),
                    modifier = Modifier.wrapContentWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.bodyBold,
                )
            }
        }
    }
}

/**
 * Intercepts the first back press: runs [onBack], then removes itself and lets the
 * activity handle the back press.
 */
@Composable
private fun MoviesHomeBackHandler(onBack: () -> Unit) {
    // Precondition: the composition's context must be a ComponentActivity. Its dispatcher holds
    // the callback, and its onBackPressed sends the press on once the callback is gone.
    val activity = LocalContext.current as ComponentActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Created once and kept across recompositions, so the callback keeps the onBack and activity
    // it captured the first time.
    val callback: OnBackPressedCallback = remember {
        // Starts enabled. The dispatcher tries the most recently added enabled callback first, so
        // this one takes the next back press before any callbacks added earlier.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
                remove() // remove before dispatching back to prevent infinite loop
                // With this callback removed, the dispatcher hands the same press to the next
                // enabled callback or, if there is none, to the activity's default back behaviour.
                activity.onBackPressed()
            }
        }
    }

    // Register the callback on the lifecycle
    DisposableEffect(lifecycleOwner) {
        // Tying the callback to lifecycleOwner means the dispatcher only calls it while the owner
        // is at least STARTED, and drops it when the owner is destroyed. The effect adds it when
        // this composable enters the composition and removes it when it leaves.
        activity.onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
        // Removing on dispose stops the callback from catching back presses after this screen
        // leaves the composition. If lifecycleOwner changes, this runs first and the effect then
        // adds the callback again under the new owner.
        onDispose {
            callback.remove()
        }
    }
}

/**
 * Stateless Compose UI for the movies home screen: a top bar with back and search
 * actions above pull-to-refresh content.
 *
 * @param uiState current view state
 * @param uiAction receives all UI events
 */
@Composable
fun MoviesHomeContent(
    uiState: UiState,
    uiAction: (HomeEvent) -> Unit,
) {
    // Null when no dispatcher owner is provided; the top bar's back action then does nothing.
    // Otherwise the action goes through the dispatcher's callback chain, the same chain the system
    // back button uses.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .semantics { },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(R.string.movies_title),
                item = TopBarActions.ActionItem(
                    contentDescription = stringResource(CommonR.string.back),
                    onClick = { backDispatcher?.onBackPressed() },
                ),
                items = listOf(
                    TopBarActions.ActionItem(
                        ImageSource.VectorContent(Icons.Default.Search),
                        "Search",
                        { uiAction(HomeEvent.Refreshed) },
                    ),
                ),
            )
        },
    ) { scaffoldPadding ->
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = false),
            onRefresh = { uiAction(HomeEvent.Dismissed) },
            modifier = Modifier
                .testTag("MoviesSwipeToRefreshLayout")
                .systemBarsPadding(),
        ) {
            // padding(scaffoldPadding) keeps the content below the top bar. verticalScroll gives
            // the column unbounded height and scrolls every section as one, so the sections use
            // Rows and loops rather than lazy lists.
            Column(
                modifier = Modifier
                    .padding(scaffoldPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                (uiState.meerkatMoviesDayState as? UiState.MeerkatMoviesDayState.Available)?.dayOfWeek?.let { date ->
                    MeerkatMoviesDayBanner(date, uiAction)
                    // The banner and this button appear together, only when the state is Available
                    // and dayOfWeek is non-null. Any other state hides both.
                    GetCodeButton(uiAction)
                }
                // Receives the whole topFilms list. An empty list gives a pager with no pages, and
                // the header and cinemas below still show.
                FeaturedContent(uiState.topFilms, uiAction)
                FavouriteCinemaHeader()
                // Exactly one of the two is shown: the empty-state card when there are no
                // favourites, or otherwise one card per favourite cinema.
                if (uiState.favouriteCinemas.isEmpty()) {
                    EmptyFavouriteCinemas(uiAction)
                } else {
                    FavouriteCinemas(uiState.favouriteCinemas, uiAction)
                }
                // Read into a local val so the null check smart-casts it. A non-null error
                // replaces the nearest cinemas with the permission prompt and is passed on to that
                // prompt's button.
                val locationError = uiState.noLocationError
                if (locationError != null) {
                    NoLocationPermissionSection(locationError, uiAction)
                } else {
                    NearestCinemaSection(uiState.nearestCinemas, uiAction)
                }
            }
            // Shown on top of the content whenever a message is present. Removing the message from
            // state takes the dialog out of the composition.
            uiState.errorDialogMessage?.let { message ->
                ErrorDialog(message, uiAction)
            }
        }
    }
}

/**
 * Entry composable for the movies home screen. Collects the view model state with
 * the lifecycle and forwards all events to the view model.
 *
 * @param viewModel screen view model
 */
@Composable
fun MoviesHomeScreen(viewModel: MovieHomeViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates reach the screen only while it is visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // viewModel::onUiEvent is the one sink for every event that the content and its sections
    // raise.
    MoviesHomeContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent,
    )
    // Added after the content, so its callback is the most recent one this screen adds to the
    // activity's dispatcher.
    MoviesHomeBackHandler(onBack = {
        viewModel.onUiEvent(HomeEvent.Refresh)
    })

    LifecycleEventListener {
        viewModel.onUiEvent(HomeEvent.RetryClicked)
    }
}

/**
 * Nearest cinemas: a header with a "view more" link, then a horizontally scrolling row
 * of cinema cards that all take the height of the tallest one measured so far.
 *
 * @param cinemas nearest cinemas to show
 * @param onUiAction event emitter for all taps
 */
@Composable
internal fun NearestCinemaSection(cinemas: List<NearestCinemaUiModel>, onUiAction: (HomeEvent) -> Unit) {
    // Converts each card's measured pixel height to dp before it is compared with cardHeight.
    val density = LocalDensity.current
    // Shared by all cards and only grows, as in FeaturedContent. remember has no key, so the
    // largest height is kept even when cinemas changes.
    var cardHeight by remember { mutableStateOf(zeroDp) }
    // SpaceBetween puts the section title at the start and the view more link at the end.
    // CenterVertically lines them up even though they use different text styles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small + MaterialTheme.spacing.extraSmall,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UiComponents.texts.BodyText(
            text = stringResource(R.string.nearest_cinemas),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.bodyRegular,
        )
        // clickable comes after padding, so the large start padding is outside the tap area and
        // only the link text responds.
        UiComponents.texts.BodyText(
            text = stringResource(R.string.view_more),
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.large)
                .testTag("ViewMoreNearestCinema")
                .clickable { onUiAction(HomeEvent.ViewAllClicked) },
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.bodyBold,
        )
    }

    // wrapContentWidth lets the row be as wide as all its cards together, and horizontalScroll
    // scrolls it when that is wider than the screen. Every card is composed up front.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        cinemas.forEachIndexed { index, cinema ->
            // Only the first card gets a leading inset
            val startPadding = if (index == 0) MaterialTheme.spacing.medium else 0.dp
            // The width is fixed by nearest_cinema_card_width, and the padding sits inside that
            // width. The first card's extra start inset therefore makes its visible card narrower
            // by spacing.medium than the others.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.nearest_cinema_card_width))
                    .padding(start = startPadding, end = MaterialTheme.spacing.medium)
                    .testTag("NearestCinema_" + cinema.name)
                    .border(
                        BorderStroke(1.dp, MaterialTheme.extendedColors.cardSurface),
                        RoundedCornerShape(MaterialTheme.spacing.medium),
                    )
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .clickable {
                        // position is the card's index in cinemas, so the leftmost card reports 0.
                        // City is sent along with id and name.
                        onUiAction(
                            HomeEvent.NearestCinemaClicked(
                                cinemaId = cinema.id,
                                cinemaName = cinema.name,
                                cinemaCity = cinema.city,
                                position = index,
                            ),
                        )
                    }
                    .background(MaterialTheme.extendedColors.cardSurface)
                    .padding(MaterialTheme.spacing.medium),
            ) {
                // The cap and the measurement sit on the inner Column, so cardHeight is the
                // content height without the Box's medium padding. For example, text measuring
                // 96dp sets cardHeight to 96dp, and the Box is 96dp plus two medium paddings.
                Column(
                    modifier = Modifier
                        .setMaximumHeightOrDefault(cardHeight)
                        .onGloballyPositioned { coordinates ->
                            val height = with(density) { coordinates.size.height.toDp() }
                            // Only larger heights are stored, so cardHeight settles at the tallest
                            // card's content height and stops triggering recomposition.
                            if (height > cardHeight) {
                                cardHeight = height
                            }
                        },
                ) {
                    UiComponents.texts.BodyText(
                        text = cinema.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 0.dp),
                        color = MaterialTheme.extendedColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyBold,
                    )
                    UiComponents.texts.StyledText(
                        text = cinema.distance,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.large),
                        color = MaterialTheme.extendedColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyRegular,
                    )
                }
            }
        }
    }
}

/**
 * Shown instead of the nearest cinemas when location is unavailable; the button
 * reports [error] so the location can be enabled.
 */
@Composable
internal fun NoLocationPermissionSection(error: Throwable, onUiAction: (HomeEvent) -> Unit) {
    // Title shown in place of the nearest-cinemas header, with the same side padding as the other
    // section headers.
    UiComponents.texts.BodyText(
        text = stringResource(R.string.no_location_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            ),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.bodyRegular,
    )
    // Uses the same bordered, clipped surface card as EmptyFavouriteCinemas, so both empty states
    // look alike.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large)
            .border(
                BorderStroke(1.dp, MaterialTheme.extendedColors.cardSurface),
                RoundedCornerShape(MaterialTheme.spacing.medium),
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.medium),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UiComponents.texts.BodyText(
                text = stringResource(R.string.no_location_body),
                modifier = Modifier.wrapContentWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyRegular,
            )
            // The click lambda captures [error], so the event carries the same Throwable that made
            // MoviesHomeContent show this section.
            UiComponents.icons.Button(
                label = stringResource(R.string.enable_your_location),
                onClick = { onUiAction(HomeEvent.EnableYourLocationClicked(error)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium)
                    .testTag("EnableYourLocationButton"),
            )
        }
    }
}
