/*
 * Builds a PreviousQuoteUiMapper from a PriceFormatter and a DefaultPreviousQuoteUiModelFactory,
 * both requested from their providers each time get runs. No mapper is cached, so each call
 * returns a new one.
 */
package app.sessions;

import app.injection.storage.DefaultPreviousQuoteUiModelFactory;
import app.injection.storage.PriceFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<PreviousQuoteUiMapper> {
    private final Provider<PriceFormatter> dataProvider;
    private final Provider<DefaultPreviousQuoteUiModelFactory> modelFactoryProvider;

    /**
     * The PriceFormatter provider comes first and is kept as dataProvider; the model factory
     * provider is kept as modelFactoryProvider.
     */
    public ConfigFactory(Provider<PriceFormatter> provider, Provider<DefaultPreviousQuoteUiModelFactory> provider2) {
        this.dataProvider = provider;
        this.modelFactoryProvider = provider2;
    }

    public static ConfigFactory create(Provider<PriceFormatter> provider, Provider<DefaultPreviousQuoteUiModelFactory> provider2) {
        return new ConfigFactory(provider, provider2);
    }

    public static PreviousQuoteUiMapper newInstance(PriceFormatter priceFormatter, DefaultPreviousQuoteUiModelFactory defaultPreviousQuoteUiModelFactory) {
        return new PreviousQuoteUiMapper(priceFormatter, defaultPreviousQuoteUiModelFactory);
    }

    @Override
    public PreviousQuoteUiMapper get() {
        // Formatter first, then model factory, matching the PreviousQuoteUiMapper constructor.
        return newInstance(this.dataProvider.get(), this.modelFactoryProvider.get());
    }
}
