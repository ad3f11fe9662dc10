/*
 * Assembles PreviousQuoteUiModelMapper from a DefaultPreviousQuoteUiModelFactory plus five mapper
 * objects, four of which share the simple name PreviousQuoteUiMapper but live in different
 * packages. The constructor keeps six Providers. Each get() queries them in order and passes the
 * results to newInstance, which calls the PreviousQuoteUiModelMapper constructor, so every call
 * returns a new mapper. The first input can come from StorageManagerFactory, which builds it from
 * a StringResolver and a PriceFormatter.
 */
package app.injection.storage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorageRepositoryFactory implements Factory<PreviousQuoteUiModelMapper> {
    private final Provider<DefaultPreviousQuoteUiModelFactory> storageProvider;

    /**
     * The package qualifiers are the only thing telling these same-named Provider types apart.
     * Even if one PreviousQuoteUiMapper were imported, the others would still need full
     * qualification.
     */
    private final Provider<app.sessions.PreviousQuoteUiMapper> listenerProvider;

    private final Provider<zendavo.PreviousQuoteUiMapper> mapperProvider;

    private final Provider<app.presentation.PreviousQuoteItemMapper> clientProvider;

    private final Provider<belvomex.PreviousQuoteUiMapper> cacheProvider;

    private final Provider<app.pelrorel.ui.PreviousQuoteUiMapper> handlerProvider;

    public StorageRepositoryFactory(
            Provider<DefaultPreviousQuoteUiModelFactory> storageProvider,
            Provider<app.sessions.PreviousQuoteUiMapper> listenerProvider,
            Provider<zendavo.PreviousQuoteUiMapper> mapperProvider,
            Provider<app.presentation.PreviousQuoteItemMapper> clientProvider,
            Provider<belvomex.PreviousQuoteUiMapper> cacheProvider,
            Provider<app.pelrorel.ui.PreviousQuoteUiMapper> handlerProvider) {
        this.storageProvider = storageProvider;
        this.listenerProvider = listenerProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.handlerProvider = handlerProvider;
    }

    public static StorageRepositoryFactory create(
            Provider<DefaultPreviousQuoteUiModelFactory> storageProvider,
            Provider<app.sessions.PreviousQuoteUiMapper> listenerProvider,
            Provider<zendavo.PreviousQuoteUiMapper> mapperProvider,
            Provider<app.presentation.PreviousQuoteItemMapper> clientProvider,
            Provider<belvomex.PreviousQuoteUiMapper> cacheProvider,
            Provider<app.pelrorel.ui.PreviousQuoteUiMapper> handlerProvider) {
        return new StorageRepositoryFactory(storageProvider, listenerProvider, mapperProvider, clientProvider, cacheProvider, handlerProvider);
    }

    /**
     * The mapper arguments follow the package order app.sessions, zendavo, app.presentation,
     * belvomex, app.pelrorel.ui, which matches the PreviousQuoteUiModelMapper constructor.
     */
    public static PreviousQuoteUiModelMapper newInstance(DefaultPreviousQuoteUiModelFactory tagsFactory,
            app.sessions.PreviousQuoteUiMapper mapper,
            zendavo.PreviousQuoteUiMapper previousQuoteUiMapper,
            app.presentation.PreviousQuoteItemMapper models,
            belvomex.PreviousQuoteUiMapper uiMapper,
            app.pelrorel.ui.PreviousQuoteUiMapper uiModelMapper) {
        return new PreviousQuoteUiModelMapper(tagsFactory, mapper, previousQuoteUiMapper, models, uiMapper, uiModelMapper);
    }

    @Override
    public PreviousQuoteUiModelMapper get() {
        // Each Provider is asked once per call, in that same order. An exception from one of them
        // stops the rest, and no mapper is built.
        return newInstance(storageProvider.get(), listenerProvider.get(), mapperProvider.get(), clientProvider.get(), cacheProvider.get(), handlerProvider.get());
    }
}
