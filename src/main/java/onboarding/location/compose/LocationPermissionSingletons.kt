/*
 * Keeps composable lambdas as vals on a single object, so every use gets the same instance rather
 * than a new lambda. Two are AnimatedVisibilityScope content that draws the location images. The
 * other two render LocationPermissionContent with a UiState of true or false and an empty
 * callback.
 */
package onboarding.location.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.Dimens
import app.di.services.UiState
import app.ui.theme.appSpacing
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

object LocationPermissionSingletons {
    /**
     * Fixed at 100dp with Fit scaling. The null contentDescription marks the image as decorative
     * for accessibility services.
     */
    val animatedIconLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter = painterResource(Dimens.LOCATION_ICON),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            contentScale = ContentScale.Fit
        )
    }
    /**
     * There is no explicit size. The image is padded by the padding value that appSpacing returns
     * for MaterialTheme.
     */
    val animatedTextLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter = painterResource(Dimens.LOCATION_SERVICE),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.padding(
                appSpacing(MaterialTheme)
                    .padding
            )
        ) }
    /**
     * The trailing callback is empty, so this instance ignores that callback. The off variant
     * below differs only in the false state.
     */
    val toggleOnLambda: @Composable () -> Unit = {
        LocationPermissionContent(UiState(true)) { }
    }
    val toggleOffLambda: @Composable () -> Unit = {
        LocationPermissionContent(UiState(false)) { }
    }
}
