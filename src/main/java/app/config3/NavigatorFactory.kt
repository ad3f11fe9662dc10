/*
 * Creates the deep link gate for the injected Activity. It delegates to the app navigation
 * contract held in the registry and passes along the Activity's current intent, the core navigator
 * and the Firebase events tracker.
 */
package app.config3

import android.app.Activity
import app.core.wiring.UiContractsHolder
import app.firebase.tracking.FirebaseEventsTracker
import navigation2.DeepLinkGate
import app.navigation2.CoreNavigator
import javax.inject.Inject

class NavigatorFactory @Inject constructor(
    private val activity: Activity,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val coreNavigator: CoreNavigator,
    private val firebaseEventsTracker: FirebaseEventsTracker,
) {
    fun createNavigator(): DeepLinkGate =
        uiContractCollectionProvider.registry.appNavigation.createDeepLinkGate(
            activity = activity,
            coreNavigator = coreNavigator,
            intent = activity.intent,
            firebaseEventsTracker = firebaseEventsTracker,
        )
}
