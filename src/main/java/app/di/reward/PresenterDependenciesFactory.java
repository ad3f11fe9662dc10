/*
 * Builds RewardsPresenterImpl objects for Dagger from seven collaborators: Rx helpers, UI
 * contracts, a product membership finder, navigation, logging, product analytics and remote
 * config. The constructor and create() keep seven providers without resolving them. Each get()
 * reads all seven in a fixed order and passes the values to newInstance. newInstance forwards them
 * by position to the RewardsPresenterImpl constructor, so one presenter is created per call.
 */
package app.di.reward;

import app.core.mvp.RxHelperFactory;
import app.core.wiring.UiContractsHolder;
import app.di.domain.ProductAnalytics;
import app.logging.AppLogger;
import app.navigation2.CoreNavigator;
import app.rewards4.ProductMembershipFinder;
import account.RemoteConfigProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterDependenciesFactory implements Factory<RewardsPresenterImpl> {

    /**
     * Each provider field is read only inside get(), never at construction. A binding that cannot
     * be resolved therefore fails when a presenter is requested, not when this factory is built.
     */
    private final Provider<RxHelperFactory> rxHelperFactoryProvider;

    private final Provider<UiContractsHolder> uiContractsHolderProvider;

    private final Provider<ProductMembershipFinder> productMembershipFinderProvider;

    private final Provider<CoreNavigator> navigatorProvider;

    private final Provider<AppLogger> loggerProvider;

    private final Provider<ProductAnalytics> analyticsProvider;

    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    public PresenterDependenciesFactory(
            Provider<RxHelperFactory> rxHelperFactoryProvider,
            Provider<UiContractsHolder> uiContractsHolderProvider,
            Provider<ProductMembershipFinder> productMembershipFinderProvider,
            Provider<CoreNavigator> navigatorProvider,
            Provider<AppLogger> loggerProvider,
            Provider<ProductAnalytics> analyticsProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider
    ) {
        this.rxHelperFactoryProvider = rxHelperFactoryProvider;
        this.uiContractsHolderProvider = uiContractsHolderProvider;
        this.productMembershipFinderProvider = productMembershipFinderProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * The seven reads run in declaration order. If any provider throws, the values already read
     * are discarded and no presenter is created.
     */
    @Override
    public RewardsPresenterImpl get() {
        return newInstance(
                rxHelperFactoryProvider.get(),
                uiContractsHolderProvider.get(),
                productMembershipFinderProvider.get(),
                navigatorProvider.get(),
                loggerProvider.get(),
                analyticsProvider.get(),
                remoteConfigProvider.get()
        );
    }

    /**
     * Parameter order matches the constructor and get(). Adding a dependency means changing the
     * field list, the constructor, create(), get() and newInstance together.
     */
    public static PresenterDependenciesFactory create(
            Provider<RxHelperFactory> rxHelperFactoryProvider,
            Provider<UiContractsHolder> uiContractsHolderProvider,
            Provider<ProductMembershipFinder> productMembershipFinderProvider,
            Provider<CoreNavigator> navigatorProvider,
            Provider<AppLogger> loggerProvider,
            Provider<ProductAnalytics> analyticsProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider
    ) {
        return new PresenterDependenciesFactory(
                rxHelperFactoryProvider,
                uiContractsHolderProvider,
                productMembershipFinderProvider,
                navigatorProvider,
                loggerProvider,
                analyticsProvider,
                remoteConfigProvider
        );
    }

    /**
     * Each argument goes to the RewardsPresenterImpl constructor slot in the same position.
     * Because all seven types differ, a reordering would not compile.
     */
    public static RewardsPresenterImpl newInstance(
            RxHelperFactory rxHelperFactory,
            UiContractsHolder uiContractsHolder,
            ProductMembershipFinder productMembershipFinder,
            CoreNavigator navigator,
            AppLogger logger,
            ProductAnalytics analytics,
            RemoteConfigProvider remoteConfigProvider
    ) {
        return new RewardsPresenterImpl(
                rxHelperFactory,
                uiContractsHolder,
                productMembershipFinder,
                navigator,
                logger,
                analytics,
                remoteConfigProvider
        );
    }

}
