/*
 * Supplies new ApiExceptionFactory objects through one shared instance of this factory, which
 * create returns.
 */
package app.apollo;

import dagger.internal.Factory;

public final class PaymentsFactory implements Factory<ApiExceptionFactory> {

    /**
     * Holder is initialized only when create first touches it, so the JVM builds INSTANCE lazily,
     * once, under its class-initialization lock.
     */
    private static final class Holder {
        private static final PaymentsFactory INSTANCE = new PaymentsFactory();
    }

    public static PaymentsFactory create() {
        return Holder.INSTANCE;
    }

    public static ApiExceptionFactory provide() {
        return new ApiExceptionFactory();
    }

    @Override // javax.inject.Provider
    public ApiExceptionFactory get() {
        return provide();
    }
}
