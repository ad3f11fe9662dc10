/*
 * Produces TermsAndConditionsTracker objects from a PolicyRepository and a TermsDialogActions,
 * both fetched from their Providers on each get() call. The result is always a new tracker.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.PolicyRepository;
import app.terms.TermsDialogActions;
import dagger.internal.Factory;

public final class ServiceHandlerFactory implements Factory<TermsAndConditionsTracker> {
    private final Provider<PolicyRepository> sourceProvider;

    /**
     * tokenProvider supplies TermsDialogActions; the field name does not reflect the type it
     * holds.
     */
    private final Provider<TermsDialogActions> tokenProvider;

    public ServiceHandlerFactory(Provider<PolicyRepository> sourceProvider,
            Provider<TermsDialogActions> tokenProvider) {
        this.sourceProvider = sourceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ServiceHandlerFactory create(Provider<PolicyRepository> sourceProvider,
            Provider<TermsDialogActions> tokenProvider) {
        return new ServiceHandlerFactory(sourceProvider, tokenProvider);
    }

    /**
     * Static, so callers that already hold both objects can build a tracker without wrapping them
     * in Providers.
     */
    public static TermsAndConditionsTracker newInstance(PolicyRepository policyRepository,
            TermsDialogActions termsDialogActions) {
        return new TermsAndConditionsTracker(policyRepository, termsDialogActions);
    }

    @Override
    public TermsAndConditionsTracker get() {
        return newInstance(sourceProvider.get(), tokenProvider.get());
    }
}
