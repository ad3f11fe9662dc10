package app;

import adapters.ContentAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One shared factory instance comes from create(). Each get() asks GsonModule.INSTANCE again and
 * passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class ClientFactory implements Factory<ContentAdapterFactory> {
    public static ClientFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ContentAdapterFactory newInstance() {
        return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public ContentAdapterFactory get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ClientFactory INSTANCE = new ClientFactory();
    }
}
