/*
 * Keeps reusable composable bodies for lazy-list items as LazyItemScope extension lambdas; as vals
 * of an object, each is built once and every reference returns the same instance.
 */
package meals.search2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.SpacerStyle
import app.chip.UiComponents
import app.config4.TextResIds
import app.ui.theme.spacing

object SearchScreenSingletons {
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        showRestaurantHeader()
    }

    val loadingLambda: @Composable LazyItemScope.() -> Unit = {
        showNoRestaurantsFound()
    }

    /**
     * Centres the indicator across the full width, pushed down by the theme's item spacing.
     */
    val searchBarLambda: @Composable LazyItemScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center, modifier = Modifier
          .fillMaxWidth()
          .padding(top = MaterialTheme.spacing.itemSpacing)) {
            UiComponents.indicator.Indicator(modifier = Modifier)
        }
    }

    /**
     * Full-width standard spacer with the same item-spacing top padding as the indicator block.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        UiComponents.navigationBarSpacer.Spacer(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.itemSpacing),
          style = SpacerStyle.Preset.Standard
        )
    }
    val errorLambda: @Composable (LazyItemScope.() -> Unit) = { showPlacesHeader() }

    /**
     * Both empty-search lambdas share one renderer and differ only in the text resource passed in.
     */
    val searchEmptyIconLambda: @Composable (LazyItemScope.() -> Unit) = {
        showEmptySearchScreen(TextResIds.searchEmpty)
    }

    val searchNoResultsIconLambda: @Composable (LazyItemScope.() -> Unit) = {
        showEmptySearchScreen(TextResIds.searchNoResults)
    }
}
