package movies.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.NavigationBarSpacers
import app.chip.UiComponents
import app.resources.GlobalStringResIds
import app.ui.theme.spacing

/**
 * Centred snackbar layout shown at the top of the search list.
 */
public val searchTopContent: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium),
        contentAlignment = Alignment.Center,
    ) {
        // Receives a bare Modifier, so the full width, top padding and centring all come from the
        // enclosing Box.
        UiComponents.snackbar.SnackbarLayout(
            modifier = Modifier,
        )
    }
}

/**
 * Content shown before any search has been made.
 */
public val searchIconContent: @Composable LazyItemScope.() -> Unit = {
    showInitialSearchScreen(GlobalStringResIds.searchInitialMessage)
}

/**
 * Header of the movies section.
 */
public val searchDividerContent: @Composable LazyItemScope.() -> Unit = {
    showMoviesHeader()
}

/**
 * Full-width navigation bar spacer with vertical padding.
 */
public val searchEmptyContent: @Composable LazyItemScope.() -> Unit = {
    UiComponents.navigationBar.NavigationBarSpacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium),
        spacerHeight = NavigationBarSpacers.SpacerHeight.Standard,
    )
}

/**
 * Header of the cinemas section.
 */
public val searchResultsContent: @Composable LazyItemScope.() -> Unit = {
    showCinemasHeader()
}
