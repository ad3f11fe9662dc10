package app.sessions;

import app.injection.storage.DefaultPelroRelUiModelFactory;
import app.injection.storage.PriceFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds only providers; nothing is resolved until get(), which builds a new PelroRelUiMapper
 * from whatever the providers return at that moment.
 */
public final class ConfigFactory implements Factory<PelroRelUiMapper> {
    private final Provider<PriceFormatter> dataProvider;
    private final Provider<DefaultPelroRelUiModelFactory> modelFactoryProvider;

    public ConfigFactory(Provider<PriceFormatter> provider, Provider<DefaultPelroRelUiModelFactory> provider2) {
        this.dataProvider = provider;
        this.modelFactoryProvider = provider2;
    }

    public static ConfigFactory create(Provider<PriceFormatter> provider, Provider<DefaultPelroRelUiModelFactory> provider2) {
        return new ConfigFactory(provider, provider2);
    }

    /**
     * Argument order follows the PelroRelUiMapper constructor: price formatter first, then
     * the default UI model factory.
     */
    public static PelroRelUiMapper newInstance(PriceFormatter priceFormatter, DefaultPelroRelUiModelFactory defaultPelroRelUiModelFactory) {
        return new PelroRelUiMapper(priceFormatter, defaultPelroRelUiModelFactory);
    }

    @Override
    public PelroRelUiMapper get() {
        return newInstance(this.dataProvider.get(), this.modelFactoryProvider.get());
    }
}
