/*
 * Builds PreviousQuoteCardMapper objects from a StringResolver provider, held in repository, and a
 * PolicyExpiryItemMapper provider, held in gateway. get reads both providers on each call and
 * passes them to newInstance, where they arrive as resourceProvider and previousQuoteEndDateMapper
 * and go straight to the constructor.
 */
package app.services;

import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<PreviousQuoteCardMapper> {
    private final Provider<StringResolver> repository;
    private final Provider<PolicyExpiryItemMapper> gateway;

    public ServiceFactory(Provider<StringResolver> repository, Provider<PolicyExpiryItemMapper> gateway) {
        this.repository = repository;
        this.gateway = gateway;
    }

    @Override
    public PreviousQuoteCardMapper get() {
        return newInstance(this.repository.get(), this.gateway.get());
    }

    public static ServiceFactory create(Provider<StringResolver> repository, Provider<PolicyExpiryItemMapper> gateway) {
        return new ServiceFactory(repository, gateway);
    }

    public static PreviousQuoteCardMapper newInstance(StringResolver resourceProvider, PolicyExpiryItemMapper previousQuoteEndDateMapper) {
        return new PreviousQuoteCardMapper(resourceProvider, previousQuoteEndDateMapper);
    }
}
