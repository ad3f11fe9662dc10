package app.injection;

import android.content.Context;
import app.content2.ContentConfiguration;
import app.user.UserStateRepository;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Supplies the UserStateRepository that ContentModule.INSTANCE.provideContentClient builds. Its
 * ContentConfiguration input is the type AnalyticsFactory produces.
 */
public final class StorageFactory implements d_2<UserStateRepository> {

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
        return g_2.d(ContentModule.INSTANCE.provideContentClient(context, contentConfiguration));
    }

    @Override
    public UserStateRepository get() {
        // Context is requested before the configuration, and both are fetched again on each call.
        return provideStorage(this.contextProvider.get(), this.contentConfigurationProvider.get());
    }
}
