/*
 * Provides the Music feature's deep-link handling to the app's navigation layer.
 * `createDeepLinkGate` builds a `MusicDeepLinkRouter` for one intent, and `resolveUrl` matches a
 * URL against the Music deep-link registry. The router reads a `DeepLinkType` from the intent's
 * `DEEP_LINK_TYPE` extra and wraps the intent in `IntentDeepLinkParams`. It then dispatches by
 * type to `MusicDeepLinkHandler`, handing it a `MusicNavigator` that is created on first use.
 * Routing happens only when `canOpen` is told the user is already in the app or was sent home.
 */
package music.deeplink

import android.app.Activity
import android.content.Intent
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.music.deeplink.DeepLinkType
import app.music.deeplink.MusicDeepLinkRegistry
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.AppNavigation.DeepLinkAppState
import navigation2.DeepLinkGate
import app.navigation2.CoreNavigator
import app.firebase.tracking.FirebaseEventsTracker
import app.music.navigation.MusicNavigator
import app.music.navigation.MusicNavigatorFactory
import javax.inject.Inject

/**
 * Musics implementation for handling deep link routing logic.
 *
 * This class serves as the Music implementation of the [AppNavigation] interface, providing Music-specific
 * deep link handling capabilities throughout the app's navigation flow.
 *
 * The [DeepLinkGate] collaborator ([MusicDeepLinkRouter]) handles Music-specific logic such as:
 * - Navigating to Music pre-event web pages via [MusicNavigator.navigateToWebPreEvent]
 * - Navigating to Music post-event web pages via [MusicNavigator.navigateToWebPostEvent]
 * - Routing authenticated customers to the Music tab via [MusicNavigator.navigateToMusicTabFromHome]
 */
internal class MusicDeepLinkNavigation @Inject constructor(
    private val musicNavigatorFactory: MusicNavigatorFactory,
    private val musicDeepLinkHandler: MusicDeepLinkHandler,
) : AppNavigation {

    /**
     * Each call builds a new router bound to the given intent and activity. The handler and
     * navigator factory are the instances injected into this class.
     */
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker,
    ): DeepLinkGate {
        return MusicDeepLinkRouter(
            intent = intent,
            activity = activity,
            coreNavigator = coreNavigator,
            firebaseEventsTracker = firebaseEventsTracker,
            musicNavigatorFactory = musicNavigatorFactory,
            musicDeepLinkHandler = musicDeepLinkHandler,
        )
    }

    /**
     * A fresh `MusicDeepLinkRegistry` is constructed on every call and passed along with the URL.
     */
    override fun resolveUrl(url: String): ActivityRouter? {
        return DeepLinkUtils.createHandler(url, MusicDeepLinkRegistry())
    }

    internal class MusicDeepLinkRouter(
        private val intent: Intent,
        private val activity: Activity,
        private val coreNavigator: CoreNavigator,
        private val firebaseEventsTracker: FirebaseEventsTracker,
        private val musicNavigatorFactory: MusicNavigatorFactory,
        private val musicDeepLinkHandler: MusicDeepLinkHandler,
    ) : DeepLinkGate {

        /**
         * The navigator is created lazily. A router whose `canOpen` returns false, or whose intent
         * holds no valid type, never creates one. Once created, it is reused for the router's
         * lifetime.
         */
        private val musicNavigator by lazy {
            musicNavigatorFactory.create(activity, coreNavigator)
        }

        /**
         * The `when` covers all three `DeepLinkType` constants with no `else`, so a new constant
         * will not compile until it gets a branch here. The result is whatever boolean the handler
         * returns.
         */
        private fun dispatchDeepLinkData(
            deepLinkData: DeepLinkParams<DeepLinkType>,
        ): Boolean {
            return when (deepLinkData.type) {
                DeepLinkType.PRE_EVENT -> {
                    musicDeepLinkHandler.handlePreEvent(
                        deepLinkData = deepLinkData,
                        musicNavigator = musicNavigator,
                        firebaseEventsTracker = firebaseEventsTracker,
                    )
                }
                DeepLinkType.POST_EVENT -> {
                    musicDeepLinkHandler.handlePostEvent(
                        deepLinkData = deepLinkData,
                        musicNavigator = musicNavigator,
                        firebaseEventsTracker = firebaseEventsTracker,
                    )
                }
                DeepLinkType.LOGIN_GATE -> {
                    musicDeepLinkHandler.navigateIfCustomer(musicNavigator)
                }
            }
        }

        /**
         * Runs `func` with the params as its receiver only when the intent is a deep link and
         * carries a usable type. Otherwise it returns false without calling `func`.
         */
        private fun handleDeepLinkData(
            func: IntentDeepLinkParams<DeepLinkType>.() -> Boolean,
        ): Boolean {
            val deepLinkData = if (IntentDeepLinkParams.isDeepLink(intent)) {
                // The `as?` cast turns a missing extra, or one of another type, into null. That
                // null then makes `deepLinkData` null, so this router reports false.
                val deepLinkType: DeepLinkType? = intent.getSerializableExtra(
                    "DEEP_LINK_TYPE",
                ) as? DeepLinkType
                deepLinkType?.let { type ->
                    IntentDeepLinkParams(
                        intent = intent,
                        type = type,
                    )
                }
            } else {
                null
            }
            return if (deepLinkData != null) {
                func(deepLinkData)
            } else {
                false
            }
        }

        /**
         * During startup, before the user is sent home, this returns false without reading the
         * intent.
         */
        override fun canOpen(deepLinkAppState: DeepLinkAppState): Boolean {
            return when (deepLinkAppState) {
                DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> false
                DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> {
                    // Here `this` is the `IntentDeepLinkParams` receiver, passed on as the
                    // `DeepLinkParams` the dispatcher expects.
                    handleDeepLinkData { dispatchDeepLinkData(this) }
                }
            }
        }
    }
}
