/*
 * Creates a UserStateRepository from a Context and a ContentConfiguration via
 * ContentModule.INSTANCE.provideContentClient. ContentConfiguration is the type AnalyticsFactory
 * builds from an OAuthConfigFactory. Both inputs are fetched per get(), Context first, and a null
 * result is rejected with a NullPointerException.
 */
package app.injection;

import android.content.Context;
import app.content2.ContentConfiguration;
import app.user.UserStateRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<UserStateRepository> {

    private final Provider<Context> contextProvider;
    private final Provider<ContentConfiguration> contentConfigurationProvider;

    public StorageFactory(Provider<Context> provider, Provider<ContentConfiguration> provider2) {
        this.contextProvider = provider;
        this.contentConfigurationProvider = provider2;
    }

    public static StorageFactory create(Provider<Context> provider, Provider<ContentConfiguration> provider2) {
        return new StorageFactory(provider, provider2);
    }

    public static UserStateRepository provideStorage(Context context, ContentConfiguration contentConfiguration) {
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideContentClient(context, contentConfiguration));
    }

    @Override
    public UserStateRepository get() {
        // Nothing is cached, so each call builds its inputs and result anew through the providers
        // and module.
        return provideStorage(this.contextProvider.get(), this.contentConfigurationProvider.get());
    }
}
