/*
 * Produces a SessionConfig by passing a UniqueIdConfigFactory to
 * UserSessionModule.INSTANCE.provideUserSessionConfiguration. The UniqueIdConfigFactory is fetched
 * on each get(), and a null result raises a NullPointerException.
 */
package app.injection;

import app.account.SessionConfig;
import app.config3.UniqueIdConfigFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<SessionConfig> {

    private final Provider<UniqueIdConfigFactory> uniqueIdConfigFactoryProvider;

    public ImageLoaderFactory(Provider<UniqueIdConfigFactory> provider) {
        this.uniqueIdConfigFactoryProvider = provider;
    }

    public static ImageLoaderFactory create(Provider<UniqueIdConfigFactory> provider) {
        return new ImageLoaderFactory(provider);
    }

    public static SessionConfig provideImageLoader(UniqueIdConfigFactory uniqueIdConfigFactory) {
        return Preconditions.checkNotNullFromProvides(UserSessionModule.INSTANCE.provideUserSessionConfiguration(uniqueIdConfigFactory));
    }

    @Override
    public SessionConfig get() {
        // The input is fetched per call, and no SessionConfig is kept between calls.
        return provideImageLoader(this.uniqueIdConfigFactoryProvider.get());
    }
}
