/*
 * Builds SignOutInteractor objects for Dagger. The factory holds eight javax.inject Providers, one
 * for each constructor argument of SignOutInteractor. get() pulls one value from each Provider and
 * passes them, in constructor order, to newInstance. create() is the entry point that wraps the
 * Providers, and newInstance lets code build the interactor from dependencies it already holds,
 * without any Provider. Nothing is cached, so each get() call yields a new SignOutInteractor.
 */
package app.account4;

import com.talmetec.common.product.domain.repositories.UserRepository;

import javax.inject.Provider;

import account.AuthRepository;

import app.comparison2.AgeRatingGate;

import app.comparison2.PolicyRepository;

import app.consent3.SyncUserPropertiesUseCase;

import app.di.presenter2.VisitTracker;

import app.storage.client.WebAuthSignOutEventLogger;

import concurrency.DispatcherProvider;

public final class CheckoutFactory implements dagger.internal.Factory<SignOutInteractor> {
    /**
     * Go by each field's type parameter, not its name: clientProvider yields the AuthRepository,
     * cartProvider the PolicyRepository, validatorProvider the SyncUserPropertiesUseCase,
     * priceProvider the AgeRatingGate, trackerProvider the VisitTracker, settingsProvider the
     * DispatcherProvider and analyticsProvider the WebAuthSignOutEventLogger.
     */
    private final Provider<AuthRepository> clientProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PolicyRepository> cartProvider;
    private final Provider<SyncUserPropertiesUseCase> validatorProvider;
    private final Provider<AgeRatingGate> priceProvider;
    private final Provider<VisitTracker> trackerProvider;
    private final Provider<DispatcherProvider> settingsProvider;
    private final Provider<WebAuthSignOutEventLogger> analyticsProvider;

    public CheckoutFactory(Provider<AuthRepository> clientProvider, Provider<UserRepository> userRepositoryProvider, Provider<PolicyRepository> cartProvider, Provider<SyncUserPropertiesUseCase> validatorProvider, Provider<AgeRatingGate> priceProvider, Provider<VisitTracker> trackerProvider, Provider<DispatcherProvider> settingsProvider, Provider<WebAuthSignOutEventLogger> analyticsProvider) {
        this.clientProvider = clientProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.cartProvider = cartProvider;
        this.validatorProvider = validatorProvider;
        this.priceProvider = priceProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CheckoutFactory create(Provider<AuthRepository> clientProvider, Provider<UserRepository> userRepositoryProvider, Provider<PolicyRepository> cartProvider, Provider<SyncUserPropertiesUseCase> validatorProvider, Provider<AgeRatingGate> priceProvider, Provider<VisitTracker> trackerProvider, Provider<DispatcherProvider> settingsProvider, Provider<WebAuthSignOutEventLogger> analyticsProvider) {
        return new CheckoutFactory(clientProvider, userRepositoryProvider, cartProvider, validatorProvider, priceProvider, trackerProvider, settingsProvider, analyticsProvider);
    }

    public static SignOutInteractor newInstance(AuthRepository authRepository, UserRepository userRepository, PolicyRepository policyRepository, SyncUserPropertiesUseCase syncUserPropertiesUseCase, AgeRatingGate ageRatingGate, VisitTracker visitTracker, DispatcherProvider dispatcherProvider, WebAuthSignOutEventLogger webAuthSignOutEventLogger) {
        return new SignOutInteractor(authRepository, userRepository, policyRepository, syncUserPropertiesUseCase, ageRatingGate, visitTracker, dispatcherProvider, webAuthSignOutEventLogger);
    }

    @Override
    public SignOutInteractor get() {
        // Each Provider's get() is called exactly once per call, left to right. Whether two
        // interactors share a dependency therefore depends only on how that Provider is scoped.
        // The argument order must match the SignOutInteractor constructor, which newInstance calls
        // unchanged.
        return newInstance(this.clientProvider.get(), this.userRepositoryProvider.get(), this.cartProvider.get(), this.validatorProvider.get(), this.priceProvider.get(), this.trackerProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get());
    }
}
