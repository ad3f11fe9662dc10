package app;

import adapters.ContentAdapterFactory;

import injection.Factory;
import injection.Provisions;

/**
 * One shared factory instance comes from create(). Each get() asks GsonModule.INSTANCE again and
 * passes the result through Provisions.checkProvided.
 */
public final class ClientFactory implements Factory<ContentAdapterFactory> {
    public static ClientFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ContentAdapterFactory newInstance() {
        return Provisions.checkProvided(GsonModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public ContentAdapterFactory get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ClientFactory INSTANCE = new ClientFactory();
    }
}
