/*
 * Assembles a ProductListViewModel from eight collaborators, among them a DispatcherProvider, a
 * ProductListRepository, the ProductJourneyRouter and checkers for signed-in and sign-out state.
 * The constructor or create() stores one Provider per collaborator. get() then pulls one value
 * from each and hands all eight to newInstance, which calls the view model constructor directly.
 * Each get() yields a new view model, and whether the collaborators are shared depends only on
 * what their Providers return.
 */
package app.alnotix;

import concurrency.DispatcherProvider;

import analytics5.StringResolver;

import app.productlist.ProductListRepository;

import app.account4.UserSignedInChecker;

import app.analytics.compare.CompareEvents;

import app.di12.ErrorMessageProvider;

import app.core.mvp.SignOutInProgressChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<ProductListViewModel> {
    private final Provider<DispatcherProvider> sessionProvider;

    private final Provider<StringResolver> storeProvider;

    private final Provider<ProductListRepository> cacheProvider;

    private final Provider<ProductJourneyRouter> repositoryProvider;

    private final Provider<UserSignedInChecker> settingsProvider;

    private final Provider<CompareEvents> clockProvider;

    private final Provider<ErrorMessageProvider> analyticsProvider;

    private final Provider<SignOutInProgressChecker> loggerProvider;

    /**
     * The eight Providers must arrive in the order of the view model constructor's parameters,
     * because get() forwards them by position. Fields are matched to types by declaration, not by
     * name; for example, clockProvider holds the CompareEvents provider and analyticsProvider
     * holds the ErrorMessageProvider one.
     */
    public ScreenFactory(Provider<DispatcherProvider> sessionProvider, Provider<StringResolver> storeProvider,
            Provider<ProductListRepository> cacheProvider, Provider<ProductJourneyRouter> repositoryProvider,
            Provider<UserSignedInChecker> settingsProvider, Provider<CompareEvents> clockProvider,
            Provider<ErrorMessageProvider> analyticsProvider,
            Provider<SignOutInProgressChecker> loggerProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ScreenFactory create(Provider<DispatcherProvider> sessionProvider,
            Provider<StringResolver> storeProvider, Provider<ProductListRepository> cacheProvider,
            Provider<ProductJourneyRouter> repositoryProvider, Provider<UserSignedInChecker> settingsProvider,
            Provider<CompareEvents> clockProvider, Provider<ErrorMessageProvider> analyticsProvider,
            Provider<SignOutInProgressChecker> loggerProvider) {
        return new ScreenFactory(sessionProvider, storeProvider, cacheProvider, repositoryProvider, settingsProvider, clockProvider, analyticsProvider, loggerProvider);
    }

    /**
     * newInstance lets a caller that already holds the eight objects build the view model without
     * any Providers, and it does no checks of its own.
     */
    public static ProductListViewModel newInstance(DispatcherProvider sessionProvider,
            StringResolver storeProvider, ProductListRepository cacheProvider,
            ProductJourneyRouter repositoryProvider, UserSignedInChecker settingsProvider,
            CompareEvents clockProvider, ErrorMessageProvider analyticsProvider,
            SignOutInProgressChecker loggerProvider) {
        return new ProductListViewModel(sessionProvider, storeProvider, cacheProvider, repositoryProvider, settingsProvider, clockProvider, analyticsProvider, loggerProvider);
    }

    @Override
    public ProductListViewModel get() {
        // Each Provider's get() runs once per call, left to right, so every view model costs eight
        // lookups.
        return newInstance(sessionProvider.get(), storeProvider.get(), cacheProvider.get(), repositoryProvider.get(), settingsProvider.get(), clockProvider.get(), analyticsProvider.get(), loggerProvider.get());
    }
}
