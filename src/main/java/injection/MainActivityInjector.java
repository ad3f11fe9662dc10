/*
 * Injects three collaborators into a MainActivity: a BottomNavTracker, a CoreNavigator and a
 * UiContractsHolder, each fetched at once from its provider and written to a field. The method
 * names do not match their targets: injectRouter fills navBarAnalytics and injectSession fills
 * uiContractCollectionProvider, while injectNavigator fills navigator.
 */
package injection;

import app.core.wiring.UiContractsHolder;
import bottomnav.tracking.BottomNavTracker;
import com.talmetec.core.ui.feature.main.MainActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation2.CoreNavigator;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<BottomNavTracker> bottomNavTrackerProvider;
    private final Provider<CoreNavigator> coreNavigatorProvider;
    private final Provider<UiContractsHolder> uiContractsHolderProvider;

    public MainActivityInjector(Provider<BottomNavTracker> bottomNavTrackerProvider, Provider<CoreNavigator> coreNavigatorProvider, Provider<UiContractsHolder> uiContractsHolderProvider) {
        this.bottomNavTrackerProvider = bottomNavTrackerProvider;
        this.coreNavigatorProvider = coreNavigatorProvider;
        this.uiContractsHolderProvider = uiContractsHolderProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<BottomNavTracker> bottomNavTrackerProvider, Provider<CoreNavigator> coreNavigatorProvider, Provider<UiContractsHolder> uiContractsHolderProvider) {
        return new MainActivityInjector(bottomNavTrackerProvider, coreNavigatorProvider, uiContractsHolderProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The order is tracker, then navigator, then contracts holder, so a provider that throws
        // leaves the later fields unset for this injection.
        injectRouter(instance, bottomNavTrackerProvider.get());
        injectNavigator(instance, coreNavigatorProvider.get());
        injectSession(instance, uiContractsHolderProvider.get());
    }

    public static void injectRouter(MainActivity mainActivity, BottomNavTracker bottomNavTracker) {
        mainActivity.navBarAnalytics = bottomNavTracker;
    }

    public static void injectNavigator(MainActivity mainActivity, CoreNavigator coreNavigator) {
        mainActivity.navigator = coreNavigator;
    }

    public static void injectSession(MainActivity mainActivity, UiContractsHolder uiContractsHolder) {
        // The holder is stored as uiContractCollectionProvider with no Lazy wrapper, so the
        // activity receives the object the provider returned.
        mainActivity.uiContractCollectionProvider = uiContractsHolder;
    }
}
