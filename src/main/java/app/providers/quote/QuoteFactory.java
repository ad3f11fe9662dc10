/*
 * Supplies a new SwrvePushEventTracker on every get or provide call through one shared factory
 * instance.
 */
package app.providers.quote;

import dagger.internal.Factory;

public final class QuoteFactory implements Factory<SwrvePushEventTracker> {

    /**
     * Holder is initialized only when create first touches it, so INSTANCE is built lazily and
     * only once.
     */
    private static final class Holder {
        private static final QuoteFactory INSTANCE = new QuoteFactory();
    }

    public static QuoteFactory create() {
        return Holder.INSTANCE;
    }

    public static SwrvePushEventTracker provide() {
        return new SwrvePushEventTracker();
    }

    @Override // javax.inject.Provider
    public SwrvePushEventTracker get() {
        return provide();
    }
}
