/*
 * Holds the search icon as a swappable composable, tinted with the theme's primary colour; because
 * it is a mutable global, replacing it changes what later compositions draw.
 */
package app.dalvavo

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.core.ui.resources.R

object ShowtimeSearchSingletons {
    var showtimeSearchContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search),
            contentDescription = stringResource(R.string.search_content_description),
            tint = MaterialTheme.colors.primary
        )
    }
}
