/*
 * Builds a PreviousQuoteUiMapper for injection. get() takes a DefaultPreviousQuoteUiModelFactory
 * from the single provider and passes it to newInstance, which calls the mapper's constructor
 * directly. Each get() therefore yields a new mapper.
 */
package app.pelrorel.ui;

import javax.inject.Provider;

import app.injection.storage.DefaultPreviousQuoteUiModelFactory;

import dagger.internal.Factory;

public final class ResponseFactory implements Factory<PreviousQuoteUiMapper> {
    private final Provider<DefaultPreviousQuoteUiModelFactory> dataProvider;

    public ResponseFactory(Provider<DefaultPreviousQuoteUiModelFactory> provider) {
        this.dataProvider = provider;
    }

    public static ResponseFactory create(Provider<DefaultPreviousQuoteUiModelFactory> provider) {
        return new ResponseFactory(provider);
    }

    public static PreviousQuoteUiMapper newInstance(DefaultPreviousQuoteUiModelFactory defaultPreviousQuoteUiModelFactory) {
        return new PreviousQuoteUiMapper(defaultPreviousQuoteUiModelFactory);
    }

    @Override
    public PreviousQuoteUiMapper get() {
        // The provider is consulted on every call, not once at construction.
        return newInstance(this.dataProvider.get());
    }
}
