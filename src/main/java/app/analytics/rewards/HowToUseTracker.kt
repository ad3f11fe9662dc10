/*
 * Sends how-to-use screen views and click events. Every method derives the screen name from the
 * product with buildScreenName. It then sends an onClick event with that name as both first and
 * last argument, and a label built from it. Only the exact string "Coffee" gets an underscore
 * before HowToUse and a GetCodeCTA label instead of GoTo plus the product.
 */
package app.analytics.rewards

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.sendTrackingEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class HowToUseTracker @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : HowToUseEvents {

    override fun showScreen(product: String) {
        screenViewTracker.trackScreenView(buildScreenName(product))
    }

    override fun trackGoTo(product: String) {
        val screenName = buildScreenName(product)
        val label = if (product == COFFEE) {
            "${screenName}_$GET_CODE_CTA"
        } else {
            "${screenName}_$GO_TO${product.capitalize()}"
        }

        analytics.sendTrackingEvent(
            screenName,
            CLICK_WHOLE,
            label,
            screenName
        )
    }

    override fun trackClose(product: String) {
        val screenName = buildScreenName(product)
        analytics.sendTrackingEvent(
            screenName,
            CLICK_WHOLE,
            "${screenName}_$CLOSE_CTA",
            screenName
        )
    }

    private fun buildScreenName(product: String): String {
        return if (product == COFFEE) {
            "$APP_SCREEN_NAME${product.capitalize()}_$HOW_TO_USE"
        } else {
            "$APP_SCREEN_NAME${product.capitalize()}$HOW_TO_USE"
        }
    }

    private companion object {
        const val COFFEE = "Coffee"
        const val APP_SCREEN_NAME = "MeerkatApp_"
        const val HOW_TO_USE = "HowToUse"
        const val GET_CODE_CTA = "GetCodeCTA"
        const val GO_TO = "GoTo"
        const val CLOSE_CTA = "CloseCTA"
        const val CLICK_WHOLE = "onClick"
    }
}
