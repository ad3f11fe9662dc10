/*
 * Builds PreviousQuoteCardMapper objects from a PolicyExpiryItemMapper and a StringResolver. On
 * each get call both values are read from their providers and passed to provide, which calls the
 * mapper constructor with them in that order.
 */
package app.providers.auth;

import app.di.injectors.PolicyExpiryItemMapper;
import analytics5.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountFactory implements Factory<PreviousQuoteCardMapper> {
    private final Provider<PolicyExpiryItemMapper> mapperProvider;
    private final Provider<StringResolver> stringResolverProvider;

    public AccountFactory(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        this.mapperProvider = provider;
        this.stringResolverProvider = provider2;
    }

    public static AccountFactory create(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        return new AccountFactory(provider, provider2);
    }

    public static PreviousQuoteCardMapper provide(PolicyExpiryItemMapper policyExpiryItemMapper, StringResolver stringResolver) {
        return new PreviousQuoteCardMapper(policyExpiryItemMapper, stringResolver);
    }

    @Override // javax.inject.Provider
    public PreviousQuoteCardMapper get() {
        // The item mapper is read before the string resolver, and a new card mapper is built on
        // every call because nothing is cached here.
        return provide(this.mapperProvider.get(), this.stringResolverProvider.get());
    }
}
