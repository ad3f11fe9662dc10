package events.storage;

import com.squareup.moshi.t_2;

import javax.inject.Provider;

import app.storage3.EncryptedEventQueueFactory;

import injection.Factory;

/**
 * Makes an EncryptedEventStorage from a t_2 and an EncryptedEventQueueFactory. Each get()
 * constructs a new storage from whatever the two providers return at that moment.
 */
public final class ServiceFactory implements Factory<EncryptedEventStorage> {
    private final Provider<t_2> moshiProvider;
    private final Provider<EncryptedEventQueueFactory> configProvider;

    public ServiceFactory(
            Provider<t_2> moshiProvider,
            Provider<EncryptedEventQueueFactory> configProvider
    ) {
        this.moshiProvider = moshiProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(
            Provider<t_2> moshiProvider,
            Provider<EncryptedEventQueueFactory> configProvider
    ) {
        return new ServiceFactory(moshiProvider, configProvider);
    }

    public static EncryptedEventStorage newInstance(
            t_2 moshi,
            EncryptedEventQueueFactory config
    ) {
        return new EncryptedEventStorage(moshi, config);
    }

    @Override
    public EncryptedEventStorage get() {
        return newInstance(
                moshiProvider.get(),
                configProvider.get()
        );
    }
}
