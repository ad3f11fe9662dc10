/*
 * A Dagger factory whose providers are set at construction and resolved only inside get(), with
 * newInstance as the shared construction step.
 */
package events.storage;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.storage3.EncryptedEventQueueFactory;

import dagger.internal.Factory;

/**
 * Makes an EncryptedEventStorage from a Moshi and an EncryptedEventQueueFactory. Each get()
 * constructs a new storage from whatever the two providers return at that moment.
 */
public final class ServiceFactory implements Factory<EncryptedEventStorage> {
    private final Provider<Moshi> moshiProvider;
    /**
     * Supplies the EncryptedEventQueueFactory passed as the config argument, second after the
     * Moshi.
     */
    private final Provider<EncryptedEventQueueFactory> configProvider;

    public ServiceFactory(
            Provider<Moshi> moshiProvider,
            Provider<EncryptedEventQueueFactory> configProvider
    ) {
        this.moshiProvider = moshiProvider;
        this.configProvider = configProvider;
    }

    /**
     * Returns a new ServiceFactory; neither provider is called until get().
     */
    public static ServiceFactory create(
            Provider<Moshi> moshiProvider,
            Provider<EncryptedEventQueueFactory> configProvider
    ) {
        return new ServiceFactory(moshiProvider, configProvider);
    }

    public static EncryptedEventStorage newInstance(
            Moshi moshi,
            EncryptedEventQueueFactory config
    ) {
        return new EncryptedEventStorage(moshi, config);
    }

    /**
     * moshiProvider is resolved before configProvider, then both go to newInstance.
     */
    @Override
    public EncryptedEventStorage get() {
        return newInstance(
                moshiProvider.get(),
                configProvider.get()
        );
    }
}
