package app.core.wiring

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.firebase.tracking.FirebaseEventsTracker
import app.geo.log
import app.reward2.RewardDefinition
import app.rewards.howto.RewardDetailsHowToDefinition
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.DeepLinkGate
import navigation2.FeatureEntryProvider
import navigation2.FeatureProvider
import navigation2.NavigationGuard
import navigation2.ScreenEntryProvider
import app.navigation2.CoreNavigator
import rewards.details.RewardDetailsDefinition
import timber.log.Timber

class UiContractAggregator(
    coreUiContract: UiContractsImpl,
    moduleUiContracts: List<FeatureProvider>
) {
    inner class ContextItemsProvider : FeatureEntryProvider {
        override fun featureEntries(context: Context): List<FeatureEntryProvider.FeatureEntry> {
            // sortedWith is stable, so entries with equal labels keep contract order, core first.
            return uiContracts.map { uiContract ->
                uiContract.entryProvider
            }.flatMap { featureEntryProvider ->
                featureEntryProvider.featureEntries(context)
            }.sortedWith(PriorityComparator())
        }

        // Orders entries from the highest value to the lowest
        private inner class PriorityComparator : Comparator<FeatureEntryProvider.FeatureEntry> {
            /**
             * Arguments are swapped to give a descending order.
             */
            override fun compare(
                o1: FeatureEntryProvider.FeatureEntry,
                o2: FeatureEntryProvider.FeatureEntry
            ): Int = compareValues(o2.label, o1.label)
        }
    }

    inner class ScreenItemsProvider : ScreenEntryProvider {
        override fun screenEntries(
            context: Context,
            screenId: String
        ): List<ScreenEntryProvider.ScreenEntry> {
            return uiContracts.map { uiContract ->
                uiContract.screenEntryProvider
            }.flatMap { screenEntryProvider ->
                screenEntryProvider.screenEntries(context, screenId)
            }
        }
    }

    // Only contracts that are FeatureUiContracts contribute route groups
    inner class ExtensionProvider() : RouteGroups {
        /**
         * Each read rebuilds a fresh array from all contracts, so changes to the source lists show
         * up on the next read.
         */
        override val firstRoutes: Array<RewardDefinition>
            get() = uiContracts.mapNotNull { uiContract ->
                (uiContract as? FeatureUiContracts)?.routeGroups
            }.flatMap { routeGroups ->
                routeGroups.firstRoutes.toList()
            }.toTypedArray()
        override val secondRoutes: Array<RewardDetailsHowToDefinition>
            get() = uiContracts.mapNotNull { uiContract ->
                (uiContract as? FeatureUiContracts)?.routeGroups
            }.flatMap { routeGroups ->
                routeGroups.secondRoutes.toList()
            }.toTypedArray()
        override val thirdRoutes: Array<RewardDetailsDefinition>
            get() = uiContracts.mapNotNull { uiContract ->
                (uiContract as? FeatureUiContracts)?.routeGroups
            }.flatMap { routeGroups ->
                routeGroups.thirdRoutes.toList()
            }.toTypedArray()
    }

    /**
     * Gates run in the order given, and the first one that accepts wins.
     */
    private class CompositeDeepLinkNavigator(private val navigators: List<DeepLinkGate>) : DeepLinkGate {

        /**
         * True if any single gate is enabled. An empty list gives false.
         */
        override val isEnabled: Boolean
            get() = navigators.any { navigator -> navigator.isEnabled }

        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean {
            // Stops at the first gate that accepts, so later gates never see that link.
            for (navigator in navigators) {
                if (navigator.canOpen(deepLinkAppState)) {
                    Timber.d("Deep link handled by ${navigator.javaClass.simpleName}. deepLinkAppState=$deepLinkAppState")
                    return true
                }
            }
            return false
        }
    }

    inner class DeepLinkProvider() : AppNavigation {

        override fun createShortcuts(context: Context): Array<AppNavigation.Shortcut> {
            return uiContracts
                .map { uiContract ->
                    uiContract.navigation
                }
                .flatMap { featureNavigationProvider ->
                    featureNavigationProvider.createShortcuts(context)
                        .toList()
                }
                .toTypedArray()
        }

        override fun createDeepLinkGate(
            activity: Activity,
            coreNavigator: CoreNavigator,
            intent: Intent,
            firebaseEventsTracker: FirebaseEventsTracker
        ): DeepLinkGate {
            // Every contract's gate is created up front, even though at most one ends up handling
            // the link.
            return CompositeDeepLinkNavigator(
                navigators = uiContracts
                    .map { uiContract ->
                        uiContract.navigation
                    }
                    .map { navigationProvider ->
                        navigationProvider.createDeepLinkGate(
                            activity,
                            coreNavigator,
                            intent,
                            firebaseEventsTracker
                        )
                    }
            )
        }

        override fun resolveUrl(url: String): ActivityRouter? {
            // The sequence is lazy, so contracts after the first non-null result are never asked.
            // Each contract that is asked logs, even when it returns null.
            return uiContracts.asSequence()
                .mapNotNull { uiContract ->
                    uiContract.navigation.resolveUrl(url).also {
                        uiContract.log("createDeepLink. Handled: $it")
                    }
                }
                .firstOrNull()
        }

    }

    inner class NavigationCheckProvider() : NavigationGuard {

        override fun shouldIntercept(activity: Activity): Boolean {
            // Any single guard returning true intercepts, and the remaining guards are skipped.
            return uiContracts.map { uiContract -> uiContract.navigationGuard }
                .any { startupNavigationProvider -> startupNavigationProvider.shouldIntercept(activity) }
        }

        override fun shouldNavigate(activity: Activity, navigationId: Int): Boolean {
            return uiContracts.map { uiContract -> uiContract.navigationGuard }
                .any { startupNavigationProvider ->
                    startupNavigationProvider.shouldNavigate(
                        activity,
                        navigationId
                    )
                }
        }

    }

    inner class OwnerHolder()

    /**
     * Core contract comes first, so it wins wherever the first match is taken: resolveUrl, the
     * deep link gates, and ties in the entry sort.
     */
    private val uiContracts: List<FeatureProvider> = listOf(coreUiContract) + moduleUiContracts

    /**
     * Each provider is built once, on first access, and is then shared.
     */
    private val ownerHolder: OwnerHolder by lazy { OwnerHolder() }
    val deepLinkProvider: AppNavigation by lazy { DeepLinkProvider() }
    val extensionProvider: RouteGroups by lazy { ExtensionProvider() }
    val contextProvider: FeatureEntryProvider by lazy { ContextItemsProvider() }
    val screenProvider: ScreenEntryProvider by lazy { ScreenItemsProvider() }
    val navigationChecker: NavigationGuard by lazy { NavigationCheckProvider() }
}
