package app.injection.storage;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Four dependencies share the simple name PelroRelUiMapper but come from different packages.
 * They are always written fully qualified, because importing any one would clash with the others.
 */
public final class StorageRepositoryFactory implements Factory<PelroRelUiModelMapper> {
    /**
     * The field names say nothing about which mapper each holds. Match fields to constructor slots
     * by package.
     */
    private final Provider<DefaultPelroRelUiModelFactory> storageProvider;

    private final Provider<app.sessions.PelroRelUiMapper> listenerProvider;

    private final Provider<zendavo.PelroRelUiMapper> mapperProvider;

    private final Provider<app.presentation.PreviousQuoteItemMapper> clientProvider;

    private final Provider<belvomex.PelroRelUiMapper> cacheProvider;

    private final Provider<app.pelrorel.ui.PelroRelUiMapper> handlerProvider;

    public StorageRepositoryFactory(
            Provider<DefaultPelroRelUiModelFactory> storageProvider,
            Provider<app.sessions.PelroRelUiMapper> listenerProvider,
            Provider<zendavo.PelroRelUiMapper> mapperProvider,
            Provider<app.presentation.PreviousQuoteItemMapper> clientProvider,
            Provider<belvomex.PelroRelUiMapper> cacheProvider,
            Provider<app.pelrorel.ui.PelroRelUiMapper> handlerProvider) {
        this.storageProvider = storageProvider;
        this.listenerProvider = listenerProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.handlerProvider = handlerProvider;
    }

    public static StorageRepositoryFactory create(
            Provider<DefaultPelroRelUiModelFactory> storageProvider,
            Provider<app.sessions.PelroRelUiMapper> listenerProvider,
            Provider<zendavo.PelroRelUiMapper> mapperProvider,
            Provider<app.presentation.PreviousQuoteItemMapper> clientProvider,
            Provider<belvomex.PelroRelUiMapper> cacheProvider,
            Provider<app.pelrorel.ui.PelroRelUiMapper> handlerProvider) {
        return new StorageRepositoryFactory(storageProvider, listenerProvider, mapperProvider, clientProvider, cacheProvider, handlerProvider);
    }

    public static PelroRelUiModelMapper newInstance(DefaultPelroRelUiModelFactory tagsFactory,
            app.sessions.PelroRelUiMapper mapper,
            zendavo.PelroRelUiMapper pelroRelMapper,
            app.presentation.PreviousQuoteItemMapper models,
            belvomex.PelroRelUiMapper uiMapper,
            app.pelrorel.ui.PelroRelUiMapper uiModelMapper) {
        return new PelroRelUiModelMapper(tagsFactory, mapper, pelroRelMapper, models, uiMapper, uiModelMapper);
    }

    @Override
    public PelroRelUiModelMapper get() {
        // The DefaultPelroRelUiModelFactory comes first, then the mappers in declared order.
        // The like-named types differ by package, so a swap still fails to compile.
        return newInstance(storageProvider.get(), listenerProvider.get(), mapperProvider.get(), clientProvider.get(), cacheProvider.get(), handlerProvider.get());
    }
}
