/*
 * Builds AppStoreReviewHandler objects from an AppLogger that get reads from its provider on each
 * call and passes through provide to the constructor.
 */
package app.providers.quote;

import app.logging.AppLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuoteDetailsFactory implements Factory<AppStoreReviewHandler> {
    private final Provider<AppLogger> loggerProvider;

    public QuoteDetailsFactory(Provider<AppLogger> provider) {
        this.loggerProvider = provider;
    }

    public static QuoteDetailsFactory create(Provider<AppLogger> provider) {
        return new QuoteDetailsFactory(provider);
    }

    public static AppStoreReviewHandler provide(AppLogger appLogger) {
        return new AppStoreReviewHandler(appLogger);
    }

    @Override // javax.inject.Provider
    public AppStoreReviewHandler get() {
        // A new handler is built on every call because this class caches nothing.
        return provide(this.loggerProvider.get());
    }
}
