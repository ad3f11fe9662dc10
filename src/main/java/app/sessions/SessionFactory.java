/*
 * Builds a PreviousQuoteItemMapper from a PolicyExpiryItemMapper and a StringResolver, asking both
 * providers on each get call. Each call therefore yields a new mapper object.
 */
package app.sessions;

import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PreviousQuoteItemMapper> {
    private final Provider<PolicyExpiryItemMapper> contextProvider;
    private final Provider<StringResolver> repositoryProvider;

    /**
     * The PolicyExpiryItemMapper provider is kept as contextProvider and the StringResolver
     * provider as repositoryProvider.
     */
    public SessionFactory(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static SessionFactory create(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        return new SessionFactory(provider, provider2);
    }

    public static PreviousQuoteItemMapper newInstance(PolicyExpiryItemMapper policyExpiryItemMapper, StringResolver stringResolver) {
        return new PreviousQuoteItemMapper(policyExpiryItemMapper, stringResolver);
    }

    @Override
    public PreviousQuoteItemMapper get() {
        // Expiry mapper first, then string resolver, matching the PreviousQuoteItemMapper
        // constructor.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    }
}
