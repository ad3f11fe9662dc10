/*
 * Routes the services deep links. A URL is resolved against ServicesDeepLinkRegistry. A gate built
 * for each intent opens the energy journey launcher with the link's url parameter. This class is
 * its own navigation and offers no screen entries.
 */
package com.talmetec.services.feature.deeplink

import android.app.Activity
import android.content.Intent
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherActivity
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.DeepLinkGate
import navigation2.EmptyScreenEntryProvider
import navigation2.FeatureProvider
import javax.inject.Inject

/**
 * The services links of ServicesDeepLinkRegistry: ENERGY_NATIVE opens the energy launcher on the link's url.
 */
class ServicesDeepLinkNavigation @Inject constructor() : AppNavigation, FeatureProvider {
    override val screenEntryProvider: EmptyScreenEntryProvider get() = EmptyScreenEntryProvider

    override val navigation: AppNavigation get() = this

    /**
     * Creates a fresh registry on every call and leaves the matching to DeepLinkUtils.
     */
    override fun resolveUrl(url: String): ActivityRouter? =
        DeepLinkUtils.createHandler(url, ServicesDeepLinkRegistry())

    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate = object : DeepLinkGate {
        // Opens the launcher only for a services link, once the user is in the app or sent home.
        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean {
            // A missing DEEP_LINK_TYPE extra reads as null and so also returns false.
            if (deepLinkAppState != AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME ||
                !IntentDeepLinkParams.isDeepLink(intent) ||
                intent.getSerializableExtra("DEEP_LINK_TYPE") != DeepLinkTarget.ENERGY_NATIVE) return false
            // The link's url parameter becomes the launcher's address.
            activity.startActivity(EnergyJourneyLauncherActivity.createIntent(activity,
                IntentDeepLinkParams(intent, DeepLinkTarget.ENERGY_NATIVE).getValue("url")))
            // Returning true tells the caller that the link was handled.
            return true
        }
    }
}
