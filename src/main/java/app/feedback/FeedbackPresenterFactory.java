/*
 * Supplies FeedbackViewModelImpl objects through Dagger's Factory interface from six providers: a
 * DispatcherProvider, an AccountNavigator, a FeedbackSubmitter, feedback analytics, a
 * ThrowableMessageMapper and a SignOutInProgressChecker. The constructor, or create, stores the
 * providers. get() reads them, and newInstance passes the values on to the view model's
 * constructor.
 */
package app.feedback;

import javax.inject.Provider;

import concurrency.DispatcherProvider;

import app.di.activity.AccountNavigator;

import app.di.gateway.FeedbackSubmitter;

import app.analytics2.AccountFeedbackAnalytics;

import app.error2.ThrowableMessageMapper;

import app.core.mvp.SignOutInProgressChecker;

import dagger.internal.Factory;

/**
 * Each get() pulls one instance from each of the six providers and builds a new
 * FeedbackViewModelImpl; no instance is kept between calls.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackViewModelImpl> {
    /**
     * Each field holds the provider passed in the same constructor position. The generic type, not
     * the field name, tells which dependency it supplies; for example, storeProvider carries the
     * AccountNavigator.
     */
    private final Provider<DispatcherProvider> apiProvider;

    private final Provider<AccountNavigator> storeProvider;

    private final Provider<FeedbackSubmitter> mapperProvider;

    private final Provider<AccountFeedbackAnalytics> loggerProvider;

    private final Provider<ThrowableMessageMapper> trackerProvider;

    private final Provider<SignOutInProgressChecker> configProvider;

    public FeedbackPresenterFactory(Provider<DispatcherProvider> apiProvider,
            Provider<AccountNavigator> storeProvider, Provider<FeedbackSubmitter> mapperProvider,
            Provider<AccountFeedbackAnalytics> loggerProvider, Provider<ThrowableMessageMapper> trackerProvider,
            Provider<SignOutInProgressChecker> configProvider) {
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public static FeedbackPresenterFactory create(Provider<DispatcherProvider> apiProvider,
            Provider<AccountNavigator> storeProvider, Provider<FeedbackSubmitter> mapperProvider,
            Provider<AccountFeedbackAnalytics> loggerProvider, Provider<ThrowableMessageMapper> trackerProvider,
            Provider<SignOutInProgressChecker> configProvider) {
        // create only forwards its six arguments to the constructor in the same order.
        return new FeedbackPresenterFactory(apiProvider, storeProvider, mapperProvider, loggerProvider, trackerProvider, configProvider);
    }

    /**
     * Parameter order mirrors FeedbackViewModelImpl's constructor. A new dependency has to be added
     * to the fields, the constructor, create, newInstance and get together.
     */
    public static FeedbackViewModelImpl newInstance(DispatcherProvider api, AccountNavigator store,
            FeedbackSubmitter mapper, AccountFeedbackAnalytics logger, ThrowableMessageMapper tracker,
            SignOutInProgressChecker config) {
        return new FeedbackViewModelImpl(api, store, mapper, logger, tracker, config);
    }

    @Override
    public FeedbackViewModelImpl get() {
        // Providers are read left to right in constructor order. If one throws, the build stops
        // before later providers are read and no view model is returned.
        return newInstance(apiProvider.get(), storeProvider.get(), mapperProvider.get(), loggerProvider.get(), trackerProvider.get(), configProvider.get()
                );
    }
}
