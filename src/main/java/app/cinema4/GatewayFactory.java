/*
 * Builds CinemaApiMapper objects for Dagger, taking the ImageSizeTypeMapper they need from a
 * provider held since construction.
 */
package app.cinema4;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayFactory implements Factory<CinemaApiMapper> {
    private final Provider<ImageSizeTypeMapper> imageSizeTypeMapperProvider;

    public GatewayFactory(Provider<ImageSizeTypeMapper> imageSizeTypeMapperProvider) {
        this.imageSizeTypeMapperProvider = imageSizeTypeMapperProvider;
    }

    public static GatewayFactory create(Provider<ImageSizeTypeMapper> provider) {
        return new GatewayFactory(provider);
    }

    public static CinemaApiMapper newInstance(ImageSizeTypeMapper imageSizeTypeMapper) {
        return new CinemaApiMapper(imageSizeTypeMapper);
    }

    @Override
    public CinemaApiMapper get() {
        // Asks the provider again on every call, so whether the mapper is shared depends on that
        // provider's own scoping.
        return newInstance(this.imageSizeTypeMapperProvider.get());
    }
}
