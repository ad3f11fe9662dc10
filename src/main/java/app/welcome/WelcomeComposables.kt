/*
 * Holds replaceable composable lambdas for the welcome screen. The icon lambda draws the image
 * from Dimens.welcomeImage. The content lambda calls welcomeContent with a null first state field,
 * the registration link hidden and a sign-in click that does nothing. welcomeIconLambdaValue reads
 * whichever icon lambda is assigned at that moment.
 */
package app.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.config.Dimens
import app.providers.product.WelcomeUiState

object WelcomeComposables {

    var welcomeIconLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        Image(
            painter = painterResource(Dimens.welcomeImage),
            contentDescription = null,
            modifier = Modifier,
        )
    }

    val welcomeIconLambdaValue: @Composable BoxWithConstraintsScope.() -> Unit
        get() = welcomeIconLambda

    var welcomeContentLambda: @Composable () -> Unit = {
        welcomeContent(
            viewState = WelcomeUiState(null, isRegistrationLinkVisible = false),
            onSignInClick = {}
        )
    }
}
