package app;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One shared factory instance comes from create(). Each get() asks GsonModule.INSTANCE again and
 * passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class ClientFactory implements Factory<TypeAdapterFactory> {
    public static ClientFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TypeAdapterFactory newInstance() {
        return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public TypeAdapterFactory get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ClientFactory INSTANCE = new ClientFactory();
    }
}
