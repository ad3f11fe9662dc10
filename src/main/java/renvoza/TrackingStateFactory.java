/*
 * Builds ApiMockMatcherFactory objects from five providers: MockConfigRepository, EnabledMatcher,
 * MethodMatcher, PathRegexMatcher and BodyRegexMatcher. create only wraps the providers. get
 * resolves each provider on every call and passes the results to newInstance, which forwards them
 * to the constructor in the same order.
 */
package renvoza;

import apimock.matching.BodyRegexMatcher;
import apimock.matching.EnabledMatcher;
import apimock.matching.MethodMatcher;
import apimock.matching.PathRegexMatcher;

import renvoza.ApiMockMatcher.ApiMockMatcherFactory;

import app.mocks.MockConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingStateFactory implements Factory<ApiMockMatcherFactory> {
    /**
     * The fields config, store, logger, tracker and session hold the five provider types in
     * constructor order. Every type differs, so arguments passed in the wrong order fail to
     * compile.
     */
    private final Provider<MockConfigRepository> config;
    private final Provider<EnabledMatcher> store;
    private final Provider<MethodMatcher> logger;
    private final Provider<PathRegexMatcher> tracker;
    private final Provider<BodyRegexMatcher> session;

    public TrackingStateFactory(Provider<MockConfigRepository> config, Provider<EnabledMatcher> store, Provider<MethodMatcher> logger, Provider<PathRegexMatcher> tracker, Provider<BodyRegexMatcher> session) {
        this.config = config;
        this.store = store;
        this.logger = logger;
        this.tracker = tracker;
        this.session = session;
    }

    @Override
    public ApiMockMatcherFactory get() {
        return newInstance(this.config.get(), this.store.get(), this.logger.get(), this.tracker.get(), this.session.get());
    }

    public static TrackingStateFactory create(Provider<MockConfigRepository> config, Provider<EnabledMatcher> store, Provider<MethodMatcher> logger, Provider<PathRegexMatcher> tracker, Provider<BodyRegexMatcher> session) {
        return new TrackingStateFactory(config, store, logger, tracker, session);
    }

    public static ApiMockMatcherFactory newInstance(MockConfigRepository config, EnabledMatcher store, MethodMatcher logger, PathRegexMatcher tracker, BodyRegexMatcher session) {
        return new ApiMockMatcherFactory(config, store, logger, tracker, session);
    }
}
