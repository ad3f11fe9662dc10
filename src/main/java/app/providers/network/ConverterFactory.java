package app.providers.network;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactory implements Factory<TypeAdapterFactory> {

    private static final class Holder {
        private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

    public static ConverterFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Takes no inputs. Each call asks MealsModule.instance again and returns what Preconditions.checkNotNullFromProvides yields
     * from it.
     */
    public static TypeAdapterFactory provide() {
        return Preconditions.checkNotNullFromProvides(MealsModule.INSTANCE.provideMealsStorage());
    }

    @Override // javax.inject.Provider
    public TypeAdapterFactory get() {
        return provide();
    }
}
