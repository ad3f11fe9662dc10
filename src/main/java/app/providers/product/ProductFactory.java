/*
 * Builds WelcomeViewModel objects for dependency injection from ten dependencies, each held behind
 * its own provider. On every get call each provider is read once, in field order, and the values
 * go to the static provide method, which hands them unchanged to the view model constructor. The
 * static create method builds the factory from the same ten providers, and code that already holds
 * all ten dependencies can call provide directly. Nothing is cached, so each get returns a new
 * view model.
 */
package app.providers.product;

import javax.inject.Provider;

import app.account4.MembershipSyncCoordinator;
import app.account4.PoliciesRefresher;
import app.account4.WebOAuthSignIn;
import app.core.mvp.SignOutInProgressChecker;
import app.core.util.ConfigProvider;
import app.factory.quote.SignInStepTracker;
import app.navigation2.CoreNavigator;
import app.webauth.ErrorMessageMapper;
import concurrency.DispatcherProvider;
import signin.tracking.SignInOptionTracker;
import dagger.internal.Factory;

/**
 * A plain Factory: it never keeps the view models it builds, so any reuse has to come from the
 * caller.
 */
public final class ProductFactory implements Factory<WelcomeViewModel> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<CoreNavigator> coreNavigatorProvider;
    private final Provider<SignInOptionTracker> signInOptionTrackerProvider;
    private final Provider<PoliciesRefresher> policiesRefresherProvider;
    private final Provider<WebOAuthSignIn> webOAuthSignInProvider;
    private final Provider<ErrorMessageMapper> errorMessageMapperProvider;
    private final Provider<MembershipSyncCoordinator> membershipSyncCoordinatorProvider;
    private final Provider<SignInStepTracker> signInStepTrackerProvider;
    private final Provider<ConfigProvider> configProviderProvider;
    private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory does not resolve
     * any dependency; all ten parameter types are distinct, so the compiler rejects a swapped
     * argument.
     */
    public ProductFactory(Provider<DispatcherProvider> provider, Provider<CoreNavigator> provider2, Provider<SignInOptionTracker> provider3, Provider<PoliciesRefresher> provider4, Provider<WebOAuthSignIn> provider5, Provider<ErrorMessageMapper> provider6, Provider<MembershipSyncCoordinator> provider7, Provider<SignInStepTracker> provider8, Provider<ConfigProvider> provider9, Provider<SignOutInProgressChecker> provider10) {
        this.dispatcherProvider = provider;
        this.coreNavigatorProvider = provider2;
        this.signInOptionTrackerProvider = provider3;
        this.policiesRefresherProvider = provider4;
        this.webOAuthSignInProvider = provider5;
        this.errorMessageMapperProvider = provider6;
        this.membershipSyncCoordinatorProvider = provider7;
        this.signInStepTrackerProvider = provider8;
        this.configProviderProvider = provider9;
        this.signOutInProgressCheckerProvider = provider10;
    }

    /**
     * Same as calling the constructor with these ten providers in the same order.
     */
    public static ProductFactory create(Provider<DispatcherProvider> provider, Provider<CoreNavigator> provider2, Provider<SignInOptionTracker> provider3, Provider<PoliciesRefresher> provider4, Provider<WebOAuthSignIn> provider5, Provider<ErrorMessageMapper> provider6, Provider<MembershipSyncCoordinator> provider7, Provider<SignInStepTracker> provider8, Provider<ConfigProvider> provider9, Provider<SignOutInProgressChecker> provider10) {
        return new ProductFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The argument order matches the WelcomeViewModel constructor. Adding a dependency means
     * changing the fields, the constructor, create, this method and get together.
     */
    public static WelcomeViewModel provide(DispatcherProvider dispatcherProvider, CoreNavigator coreNavigator, SignInOptionTracker signInOptionTracker, PoliciesRefresher policiesRefresher, WebOAuthSignIn webOAuthSignIn, ErrorMessageMapper errorMessageMapper, MembershipSyncCoordinator membershipSyncCoordinator, SignInStepTracker signInStepTracker, ConfigProvider configProvider, SignOutInProgressChecker signOutInProgressChecker) {
        return new WelcomeViewModel(dispatcherProvider, coreNavigator, signInOptionTracker, policiesRefresher, webOAuthSignIn, errorMessageMapper, membershipSyncCoordinator, signInStepTracker, configProvider, signOutInProgressChecker);
    }

    @Override // javax.inject.Provider
    public WelcomeViewModel get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are not read and no view model is built.
        return provide(this.dispatcherProvider.get(), this.coreNavigatorProvider.get(), this.signInOptionTrackerProvider.get(), this.policiesRefresherProvider.get(), this.webOAuthSignInProvider.get(), this.errorMessageMapperProvider.get(), this.membershipSyncCoordinatorProvider.get(), this.signInStepTrackerProvider.get(), this.configProviderProvider.get(), this.signOutInProgressCheckerProvider.get());
    }
}
