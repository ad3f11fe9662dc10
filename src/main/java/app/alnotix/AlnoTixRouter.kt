package app.alnotix

import app.activity.AppNavigator
import app.geo.Sentinel
import app.logging.AppLogger
import app.productlist.Journey
import io.reactivex.Single
import javax.inject.Inject

/**
 * Turns a Journey into a AlnoTixResult and acts on it: web results open a screen, while
 * results that need the caller's UI are passed to onRequiresView.
 */
class AlnoTixRouter @Inject constructor(
    private val navigator: AppNavigator,
    private val logger: AppLogger,
) {
    private fun openNativeWeb(
        alnoTixResult: AlnoTixResult.NativeWeb,
        userAuthenticated: Boolean,
    ) {
        // Both branches open the same fallbackUrl. Only the kind of web view depends on sign-in.
        if (userAuthenticated) {
            navigator.openSsoWebView(alnoTixResult.fallbackUrl)
        } else {
            navigator.openWebView(alnoTixResult.fallbackUrl)
        }
    }

    private fun openWeb(
        alnoTixResult: AlnoTixResult.Web,
        userAuthenticated: Boolean,
        onRequiresView: (AlnoTixResult) -> Unit,
    ) {
        // Signed-in users get only ssoUrl and signed-out users get only url. A signed-in user with
        // a blank ssoUrl ends in NoOpResult even when url is set.
        if (userAuthenticated && alnoTixResult.ssoUrl.isNotBlank()) {
            navigator.openSsoWebView(alnoTixResult.ssoUrl, isPetInsuranceUrl(alnoTixResult.ssoUrl))
        } else if (!userAuthenticated && alnoTixResult.url.isNotBlank()) {
            navigator.openWebView(
                alnoTixResult.url,
                shouldUseCenteredToolbar = isPetInsuranceUrl(alnoTixResult.url),
            )
        } else {
            onRequiresView(AlnoTixResult.NoOpResult)
        }
    }

    /**
     * Case-insensitive. Either marker is enough, and the result sets the toolbar flag for the web
     * view.
     */
    private fun isPetInsuranceUrl(url: String): Boolean =
        url.contains("pet-insurance", ignoreCase = true) ||
            url.contains("Product=Pet", ignoreCase = true)

    sealed class AlnoTixResult {

        data class Web(
            val ssoUrl: String,
            val url: String,
        ) : AlnoTixResult()

        data class NativeWeb(val fallbackUrl: String) :
            AlnoTixResult()

        data class JourneyLoadFailure(
            val errorMessageType: Sentinel,
        ) : AlnoTixResult()

        object NoOpResult : AlnoTixResult()

        class CompareResult protected constructor() : AlnoTixResult()
    }

    /**
     * Always succeeds at once with Web or NativeWeb. This path never produces JourneyLoadFailure
     * or CompareResult.
     */
    fun resolveJourney(journeyConfig: Journey): Single<AlnoTixResult> =
        when (journeyConfig) {
            is Journey.WebJourney -> Single.just(
                AlnoTixResult.Web(
                    journeyConfig.ssoUrl,
                    journeyConfig.url,
                ),
            )
            is Journey.NativeWebJourney -> Single.just(
                AlnoTixResult.NativeWeb(journeyConfig.fallbackUrl.orEmpty()),
            )
        }

    fun handleResult(
        alnoTixResult: AlnoTixResult,
        userAuthenticated: Boolean,
        onRequiresView: (AlnoTixResult) -> Unit,
    ) {
        when (alnoTixResult) {
            is AlnoTixResult.Web -> {
                openWeb(
                    alnoTixResult,
                    userAuthenticated,
                    onRequiresView,
                )
            }
            is AlnoTixResult.NativeWeb -> {
                openNativeWeb(alnoTixResult, userAuthenticated)
            }
            is AlnoTixResult.JourneyLoadFailure -> {
                // Hands the caller a new result holding the same error type, so it is equal to the
                // input.
                onRequiresView(AlnoTixResult.JourneyLoadFailure(alnoTixResult.errorMessageType))
            }
            is AlnoTixResult.NoOpResult -> {
                onRequiresView(AlnoTixResult.NoOpResult)
            }
            is AlnoTixResult.CompareResult -> navigator.openScreen("COMPARE")
        }
    }

    companion object
}
