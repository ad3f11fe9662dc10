package app.providers.network;

import i40.v_2;

import v60.d_2;
import v60.g_2;

public final class ConverterFactory implements d_2<v_2> {

    private static final class Holder {
        private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

    public static ConverterFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Takes no inputs. Each call asks MealsModule.instance again and returns what g_2.d yields
     * from it.
     */
    public static v_2 provide() {
        return g_2.d(MealsModule.instance.provideMealsStorage());
    }

    @Override // javax.inject.Provider
    public v_2 get() {
        return provide();
    }
}
