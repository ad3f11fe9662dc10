/*
 * Builds SoftUpgradeViewModel objects for Dagger from a CoreNavigator, a DeprecationTracker and a
 * SignOutInProgressChecker. The three providers are stored unresolved. get() reads them in that
 * order, and newInstance passes the values to the view model constructor, giving a new view model
 * on each call.
 */
package app.di.services2;

import app.core.mvp.SignOutInProgressChecker;
import app.deprecation2.DeprecationTracker;
import app.navigation2.CoreNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<SoftUpgradeViewModel> {

    private final Provider<CoreNavigator> navigatorProvider;

    private final Provider<DeprecationTracker> deprecationTrackerProvider;

    private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    public ServiceFactory(
            Provider<CoreNavigator> navigatorProvider,
            Provider<DeprecationTracker> deprecationTrackerProvider,
            Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.deprecationTrackerProvider = deprecationTrackerProvider;
        this.signOutInProgressCheckerProvider = signOutInProgressCheckerProvider;
    }

    /**
     * No instance is kept here, so a caller that needs the same view model across calls must hold
     * on to the result.
     */
    @Override
    public SoftUpgradeViewModel get() {
        return newInstance(
                navigatorProvider.get(),
                deprecationTrackerProvider.get(),
                signOutInProgressCheckerProvider.get()
        );
    }

    /**
     * Only wraps the providers; none of them is resolved yet.
     */
    public static ServiceFactory create(
            Provider<CoreNavigator> navigatorProvider,
            Provider<DeprecationTracker> deprecationTrackerProvider,
            Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider
    ) {
        return new ServiceFactory(
                navigatorProvider,
                deprecationTrackerProvider,
                signOutInProgressCheckerProvider
        );
    }

    /**
     * Can also be called directly with ready-made collaborators. Argument order mirrors get() and
     * the constructor, and because the three types are distinct, a swap would not compile.
     */
    public static SoftUpgradeViewModel newInstance(
            CoreNavigator navigator,
            DeprecationTracker deprecationTracker,
            SignOutInProgressChecker signOutInProgressChecker
    ) {
        return new SoftUpgradeViewModel(
                navigator,
                deprecationTracker,
                signOutInProgressChecker
        );
    }

}
