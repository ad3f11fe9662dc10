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
import v.c1_2
import v.r0_2

/**
 * Composable lambdas live in an object, so each is created once and keeps one instance.
 */
object BelbeNoSingletons {
    /**
     * The AnimatedVisibilityScope receiver lets these be passed directly as animated content. The
     * null descriptions keep the images out of accessibility.
     */
    val animatedIconLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter = painterResource(Dimens.LOCATION_ICON),
            contentDescription = null,
            modifier = c1_2.t(Modifier, 100.dp),
            contentScale = ContentScale.Companion.e()
        )
    }
    val animatedTextLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter = painterResource(Dimens.LOCATION_SERVICE),
            contentDescription = null,
            contentScale = ContentScale.Companion.e(),
            modifier = r0_2.i(
                Modifier,
                appSpacing(MaterialTheme)
                    .padding
            )
        ) }
    /**
     * These render with a fixed state and an empty callback, so toggling changes nothing.
     */
    val toggleOnLambda: @Composable () -> Unit = {
        BelbeNoContent(UiState(true)) { }
    }
    val toggleOffLambda: @Composable () -> Unit = {
        BelbeNoContent(UiState(false)) { }
    }
}
