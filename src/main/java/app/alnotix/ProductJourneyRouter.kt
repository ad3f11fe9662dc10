/*
 * Turns a product journey configuration into a navigation result and then acts on that result.
 * resolveJourney maps each Journey variant to a ProductJourneyResult wrapped in an
 * already-completed Single. Callers later pass the emitted result, together with the user's
 * sign-in state, to handleResult. handleResult either opens a web view through the navigator or,
 * for results that need UI, hands a result back through the onRequiresView callback. The two calls
 * share no state, so the router holds only its injected dependencies.
 */
package app.alnotix

import app.activity.AppNavigator
import app.geo.Sentinel
import app.logging.AppLogger
import app.productlist.Journey
import io.reactivex.Single
import javax.inject.Inject

class ProductJourneyRouter @Inject constructor(
    private val navigator: AppNavigator,
    private val logger: AppLogger,
) {
    private fun openNativeWeb(
        productJourneyResult: ProductJourneyResult.NativeWeb,
        userAuthenticated: Boolean,
    ) {
        // Signed-in users get the SSO web view and others get a plain one, both with the same
        // fallbackUrl, which is empty when the journey had none.
        if (userAuthenticated) {
            navigator.openSsoWebView(productJourneyResult.fallbackUrl)
        } else {
            navigator.openWebView(productJourneyResult.fallbackUrl)
        }
    }

    private fun openWeb(
        productJourneyResult: ProductJourneyResult.Web,
        userAuthenticated: Boolean,
        onRequiresView: (ProductJourneyResult) -> Unit,
    ) {
        // The chosen URL must match the sign-in state. A signed-in user with a blank ssoUrl does
        // not fall back to url but reaches the else branch, so the caller is handed NoOpResult and
        // no page opens.
        if (userAuthenticated && productJourneyResult.ssoUrl.isNotBlank()) {
            navigator.openSsoWebView(productJourneyResult.ssoUrl, isPetInsuranceUrl(productJourneyResult.ssoUrl))
        } else if (!userAuthenticated && productJourneyResult.url.isNotBlank()) {
            navigator.openWebView(
                productJourneyResult.url,
                shouldUseCenteredToolbar = isPetInsuranceUrl(productJourneyResult.url),
            )
        } else {
            onRequiresView(ProductJourneyResult.NoOpResult)
        }
    }

    /**
     * This is a case-insensitive substring test; for example, a URL containing "product=pet"
     * matches the second check.
     */
    private fun isPetInsuranceUrl(url: String): Boolean =
        url.contains("pet-insurance", ignoreCase = true) ||
            url.contains("Product=Pet", ignoreCase = true)

    sealed class ProductJourneyResult {

        data class Web(
            val ssoUrl: String,
            val url: String,
        ) : ProductJourneyResult()

        data class NativeWeb(val fallbackUrl: String) :
            ProductJourneyResult()

        data class JourneyLoadFailure(
            val errorMessageType: Sentinel,
        ) : ProductJourneyResult()

        object NoOpResult : ProductJourneyResult()

        class CompareResult protected constructor() : ProductJourneyResult()
    }

    /**
     * Emits synchronously, and a null fallbackUrl becomes an empty string.
     */
    fun resolveJourney(journeyConfig: Journey): Single<ProductJourneyResult> =
        when (journeyConfig) {
            is Journey.WebJourney -> Single.just(
                ProductJourneyResult.Web(
                    journeyConfig.ssoUrl,
                    journeyConfig.url,
                ),
            )
            is Journey.NativeWebJourney -> Single.just(
                ProductJourneyResult.NativeWeb(journeyConfig.fallbackUrl.orEmpty()),
            )
        }

    fun handleResult(
        productJourneyResult: ProductJourneyResult,
        userAuthenticated: Boolean,
        onRequiresView: (ProductJourneyResult) -> Unit,
    ) {
        when (productJourneyResult) {
            is ProductJourneyResult.Web -> {
                openWeb(
                    productJourneyResult,
                    userAuthenticated,
                    onRequiresView,
                )
            }
            is ProductJourneyResult.NativeWeb -> {
                openNativeWeb(productJourneyResult, userAuthenticated)
            }
            is ProductJourneyResult.JourneyLoadFailure -> {
                onRequiresView(ProductJourneyResult.JourneyLoadFailure(productJourneyResult.errorMessageType))
            }
            is ProductJourneyResult.NoOpResult -> {
                onRequiresView(ProductJourneyResult.NoOpResult)
            }
            is ProductJourneyResult.CompareResult -> navigator.openScreen("COMPARE")
        }
    }

    companion object
}
