/*
 * Builds a PreviousQuoteItemMapper for injection. On each call, get() pulls a
 * PolicyExpiryItemMapper and a StringResolver from its two providers and passes them, in that
 * order, through newInstance to the mapper's constructor. A new mapper results each time.
 */
package app.pelrorel.ui;

import app.di.injectors.PolicyExpiryItemMapper;

import analytics5.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<PreviousQuoteItemMapper> {
    /**
     * Supplies the PolicyExpiryItemMapper, the first constructor argument.
     */
    private final Provider<PolicyExpiryItemMapper> clientProvider;

    /**
     * Supplies the StringResolver, the second constructor argument.
     */
    private final Provider<StringResolver> tokenProvider;

    public ResultFactory(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        this.clientProvider = provider;
        this.tokenProvider = provider2;
    }

    public static ResultFactory create(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        return new ResultFactory(provider, provider2);
    }

    public static PreviousQuoteItemMapper newInstance(PolicyExpiryItemMapper policyExpiryItemMapper, StringResolver stringResolver) {
        return new PreviousQuoteItemMapper(policyExpiryItemMapper, stringResolver);
    }

    @Override
    public PreviousQuoteItemMapper get() {
        return newInstance(this.clientProvider.get(), this.tokenProvider.get());
    }
}
