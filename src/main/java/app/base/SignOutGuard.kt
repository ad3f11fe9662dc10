/*
 * Supplies per-activity Rx helpers whose filter swallows emissions while a pending sign-out flag
 * is set. Each such check also calls setEnabled(true) on the flag, and when that call returns
 * false it opens the cookie policy screen through a navigator built for the activity. Factory
 * builds one guard per activity and shares the filter factory and flag source between them.
 */
package app.base

import android.app.Activity
import app.core.mvp.RxHelperFactory
import app.di.singletons2.ToggleState
import app.navigation2.CoreNavigator
import app.lorrabex.EmissionFilterFactory
import app.lorrabex.RxUi
import javax.inject.Inject
import timber.log.Timber

class SignOutGuard(
    private val rxHelperFactory: EmissionFilterFactory,
    private val coreNavigator: CoreNavigator,
    private val pendingSignOutDataSource: ToggleState
) : RxHelperFactory {

    override fun createRxHelper(): RxUi {
        // The predicate is evaluated on each check, so emissions pass again as soon as isEnabled
        // returns false.
        return rxHelperFactory.createFilter {
            // true swallows the emission while a sign-out is pending
            val swallowChain: Boolean
            if (pendingSignOutDataSource.isEnabled) {
                val hasSignOutBeenTriggered = pendingSignOutDataSource.setEnabled(true)
                Timber.w("RxJava chain swallowed as user in the process of being signed out. hasSignOutBeenTriggered: $hasSignOutBeenTriggered")

                if (!hasSignOutBeenTriggered) {
                    coreNavigator.openCookiePolicy()
                }

                swallowChain = true
            } else {
                swallowChain = false
            }

            swallowChain
        }
    }

    class Factory @Inject constructor(
        private val rxHelperFactory: EmissionFilterFactory,
        private val coreNavigatorFactory: CoreNavigator.NavigatorFactory,
        private val pendingSignOutDataSource: ToggleState
    ) : RxHelperFactory.ActivityRxHelperFactory {

        override fun create(activity: Activity): RxHelperFactory {
            return SignOutGuard(
                rxHelperFactory = rxHelperFactory,
                coreNavigator = coreNavigatorFactory.createNavigator(activity),
                pendingSignOutDataSource = pendingSignOutDataSource
            )
        }
    }
}
