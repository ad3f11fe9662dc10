package app.pelrorel.ui;

import javax.inject.Provider;

import app.injection.storage.DefaultPelroRelUiModelFactory;

import dagger.internal.Factory;

/**
 * Builds a new PelroRelUiMapper on every get() call.
 */
public final class ResponseFactory implements Factory<PelroRelUiMapper> {
    private final Provider<DefaultPelroRelUiModelFactory> dataProvider;

    public ResponseFactory(Provider<DefaultPelroRelUiModelFactory> provider) {
        this.dataProvider = provider;
    }

    public static ResponseFactory create(Provider<DefaultPelroRelUiModelFactory> provider) {
        return new ResponseFactory(provider);
    }

    public static PelroRelUiMapper newInstance(DefaultPelroRelUiModelFactory defaultPelroRelUiModelFactory) {
        return new PelroRelUiMapper(defaultPelroRelUiModelFactory);
    }

    @Override
    public PelroRelUiMapper get() {
        // The provider is called once per get(), so sharing the DefaultPelroRelUiModelFactory
        // is the provider's decision.
        return newInstance(this.dataProvider.get());
    }
}
