package app.sessions;

import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

/**
 * Both dependencies are fetched from their providers on each get(), so every call builds a new
 * PelroRelItemMapper.
 */
public final class SessionFactory implements Factory<PelroRelItemMapper> {
    private final Provider<PolicyExpiryItemMapper> contextProvider;
    private final Provider<StringResolver> repositoryProvider;

    public SessionFactory(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static SessionFactory create(Provider<PolicyExpiryItemMapper> provider, Provider<StringResolver> provider2) {
        return new SessionFactory(provider, provider2);
    }

    /**
     * Order matters: the policy expiry item mapper comes first, then the string resolver, matching
     * the PelroRelItemMapper constructor.
     */
    public static PelroRelItemMapper newInstance(PolicyExpiryItemMapper policyExpiryItemMapper, StringResolver stringResolver) {
        return new PelroRelItemMapper(policyExpiryItemMapper, stringResolver);
    }

    @Override
    public PelroRelItemMapper get() {
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    }
}
