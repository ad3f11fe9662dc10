/*
 * Creates WebOAuthSignIn objects from four dependencies: an AuthRepository, a VisitIdStore, a
 * PoliciesInteractor and a SyncUserPropertiesUseCase. create() stores one Provider for each of
 * them. get() resolves them all and passes them through newInstance, which calls the
 * WebOAuthSignIn constructor in the same argument order.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;

import app.comparison2.VisitIdStore;

import app.consent3.SyncUserPropertiesUseCase;

public final class QuoteFactory implements dagger.internal.Factory<WebOAuthSignIn> {
    private final Provider<AuthRepository> clientProvider;
    private final Provider<VisitIdStore> requestProvider;
    private final Provider<PoliciesInteractor> policyProvider;
    private final Provider<SyncUserPropertiesUseCase> validatorProvider;

    public QuoteFactory(Provider<AuthRepository> clientProvider, Provider<VisitIdStore> requestProvider, Provider<PoliciesInteractor> policyProvider, Provider<SyncUserPropertiesUseCase> validatorProvider) {
        this.clientProvider = clientProvider;
        this.requestProvider = requestProvider;
        this.policyProvider = policyProvider;
        this.validatorProvider = validatorProvider;
    }

    public static QuoteFactory create(Provider<AuthRepository> clientProvider, Provider<VisitIdStore> requestProvider, Provider<PoliciesInteractor> policyProvider, Provider<SyncUserPropertiesUseCase> validatorProvider) {
        return new QuoteFactory(clientProvider, requestProvider, policyProvider, validatorProvider);
    }

    public static WebOAuthSignIn newInstance(AuthRepository authRepository, VisitIdStore visitIdStore, PoliciesInteractor policiesInteractor, SyncUserPropertiesUseCase syncUserPropertiesUseCase) {
        return new WebOAuthSignIn(authRepository, visitIdStore, policiesInteractor, syncUserPropertiesUseCase);
    }

    @Override
    public WebOAuthSignIn get() {
        // clientProvider, requestProvider, policyProvider and validatorProvider are read in the
        // order the constructor expects. Every parameter type differs, so swapping two arguments
        // fails to compile rather than passing the wrong object.
        return newInstance(this.clientProvider.get(), this.requestProvider.get(), this.policyProvider.get(), this.validatorProvider.get());
    }
}
