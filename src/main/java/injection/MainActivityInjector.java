package injection;

import app.core.wiring.UiContractsHolder;
import bottomnav.tracking.BottomNavTracker;
import com.talmetec.core.ui.feature.main.MainActivity;
import dagger.MembersInjector;
import app.navigation2.CoreNavigator;

/**
 * Each method writes a MainActivity field directly from another package, so those fields must stay
 * public.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
    /**
     * The tracker goes into navBarAnalytics.
     */
    public static void injectRouter(MainActivity mainActivity, BottomNavTracker bottomNavTracker) {
        mainActivity.navBarAnalytics = bottomNavTracker;
    }

    public static void injectNavigator(MainActivity mainActivity, CoreNavigator coreNavigator) {
        mainActivity.navigator = coreNavigator;
    }

    /**
     * The holder goes into uiContractCollectionProvider.
     */
    public static void injectSession(MainActivity mainActivity, UiContractsHolder uiContractsHolder) {
        mainActivity.uiContractCollectionProvider = uiContractsHolder;
    }
}
