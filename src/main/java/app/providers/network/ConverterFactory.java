package app.providers.network;

import i40.v_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactory implements Factory<v_2> {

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
    public static v_2 provide() {
        return Preconditions.checkNotNullFromProvides(MealsModule.instance.provideMealsStorage());
    }

    @Override // javax.inject.Provider
    public v_2 get() {
        return provide();
    }
}
