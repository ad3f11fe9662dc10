/*
 * Supplies a FeedbackApi to Dagger by calling FeedbackApiModule.INSTANCE.provideFeedbackApi with
 * an OkHttpClient and a SettingsProvider, which get() resolves from the stored providers on each
 * call.
 */
package app.wallet;

import app.feedback3.FeedbackApi;
import app.network.SettingsProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletRepositoryFactory implements Factory<FeedbackApi> {

    /**
     * Both providers are resolved in get(), not in the constructor, so the client and the settings
     * are fetched only when a FeedbackApi is requested.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<SettingsProvider> settingsProvider;

    public WalletRepositoryFactory(Provider<OkHttpClient> clientProvider, Provider<SettingsProvider> settingsProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static WalletRepositoryFactory create(Provider<OkHttpClient> clientProvider, Provider<SettingsProvider> settingsProvider) {
        return new WalletRepositoryFactory(clientProvider, settingsProvider);
    }

    /**
     * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned. Nothing is cached, so
     * every get() repeats both steps.
     */
    public static FeedbackApi newInstance(OkHttpClient client, SettingsProvider settingsProvider) {
        return Preconditions.checkNotNullFromProvides(FeedbackApiModule.INSTANCE.provideFeedbackApi(client, settingsProvider));
    }

    @Override
    public FeedbackApi get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, and
        // it reaches the caller of get().
        return newInstance(clientProvider.get(), settingsProvider.get());
    }
}
