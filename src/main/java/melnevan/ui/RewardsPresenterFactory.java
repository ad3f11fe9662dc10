/*
 * Builds RewardsPresenter instances for Dagger from six providers kept in fields. get() pulls one
 * value from each provider and forwards them to newInstance, which calls the presenter
 * constructor, so every get() returns a new presenter. Each field supplies the type in its
 * declaration: sessionProvider the DispatcherProvider, configProvider the
 * SignOutInProgressChecker, analyticsProvider the ProductPurchaseNavigator, trackingProvider the
 * CoreNavigator, navigatorProvider the RewardsNavigator and repositoryProvider the
 * UiContractsHolder.
 */
package melnevan.ui;

import app.core.wiring.UiContractsHolder;

import rewards.RewardsNavigator;

import app.events.ProductPurchaseNavigator;

import app.navigation2.CoreNavigator;

import app.core.mvp.SignOutInProgressChecker;

import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsPresenterFactory implements Factory<RewardsPresenter> {

    /**
     * The imported Provider is javax.inject.Provider, so the two spellings used across these
     * fields name the same type.
     */
    private final javax.inject.Provider<DispatcherProvider> sessionProvider;

    private final Provider<SignOutInProgressChecker> configProvider;

    private final Provider<ProductPurchaseNavigator> analyticsProvider;

    private final Provider<CoreNavigator> trackingProvider;

    private final javax.inject.Provider<RewardsNavigator> navigatorProvider;

    private final javax.inject.Provider<UiContractsHolder> repositoryProvider;

    public RewardsPresenterFactory(javax.inject.Provider<DispatcherProvider> sessionProvider, Provider<SignOutInProgressChecker> configProvider, Provider<ProductPurchaseNavigator> analyticsProvider, Provider<CoreNavigator> trackingProvider, javax.inject.Provider<RewardsNavigator> navigatorProvider, javax.inject.Provider<UiContractsHolder> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackingProvider = trackingProvider;
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RewardsPresenter get() {
        // The providers are read left to right in constructor order. If any provider throws,
        // construction stops before a presenter exists.
        return newInstance(sessionProvider.get(), configProvider.get(), analyticsProvider.get(), trackingProvider.get(), navigatorProvider.get(), repositoryProvider.get());
    }

    public static RewardsPresenterFactory create(javax.inject.Provider<DispatcherProvider> sessionProvider, Provider<SignOutInProgressChecker> configProvider, Provider<ProductPurchaseNavigator> analyticsProvider, Provider<CoreNavigator> trackingProvider, javax.inject.Provider<RewardsNavigator> navigatorProvider, javax.inject.Provider<UiContractsHolder> repositoryProvider) {
        return new RewardsPresenterFactory(sessionProvider, configProvider, analyticsProvider, trackingProvider, navigatorProvider, repositoryProvider);
    }

    /**
     * Callers that already hold the six values can build a presenter here without going through
     * providers. Argument order must match the RewardsPresenter constructor.
     */
    public static RewardsPresenter newInstance(DispatcherProvider dispatcherProvider, SignOutInProgressChecker signOutInProgressChecker, ProductPurchaseNavigator productPurchaseNavigator, CoreNavigator trackingCoreNavigator, RewardsNavigator rewardsNavigator, UiContractsHolder uiContractsHolder) {
        return new RewardsPresenter(dispatcherProvider, signOutInProgressChecker, productPurchaseNavigator, trackingCoreNavigator, rewardsNavigator, uiContractsHolder);
    }
}
