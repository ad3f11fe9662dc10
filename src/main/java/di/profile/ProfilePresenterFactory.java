/*
 * Supplies PreviousQuotesWidgetViewModel objects through Dagger's Factory interface. It holds
 * providers for a DispatcherProvider, a CoreNavigator, an EnquiryLoader, two quote mappers, a
 * quote tracker, a UrlMasker, an AppLogger and a SignOutInProgressChecker. The constructor, or
 * create, stores them. get() reads each one, and newInstance passes the nine values straight to
 * the view model's constructor.
 */
package di.profile;

import app.di.injectors.PreviousQuoteMapper;

import javax.inject.Provider;

import app.navigation2.CoreNavigator;

import app.auth.EnquiryLoader;

import app.injection.storage.PreviousQuoteUiModelMapper;

import app.config.client.PreviousQuoteTracker;

import url.masking.UrlMasker;

import app.logging.AppLogger;

import app.core.mvp.SignOutInProgressChecker;

import concurrency.DispatcherProvider;

import dagger.internal.Factory;

/**
 * Builds a new PreviousQuotesWidgetViewModel from nine dependencies on every get(); nothing is cached
 * between calls.
 */
public final class ProfilePresenterFactory implements Factory<PreviousQuotesWidgetViewModel> {
    /**
     * Each field keeps the provider given in the same constructor position, and its generic type,
     * not its name, identifies the dependency. For example, dispatcherProvider carries the
     * PreviousQuoteUiModelMapper, and accountProvider carries the PreviousQuoteMapper.
     */
    private final Provider<DispatcherProvider> apiProvider;

    private final Provider<CoreNavigator> repositoryProvider;

    private final Provider<EnquiryLoader> cacheProvider;

    private final Provider<PreviousQuoteUiModelMapper> dispatcherProvider;

    private final Provider<PreviousQuoteMapper> accountProvider;

    private final Provider<PreviousQuoteTracker> storageProvider;

    private final Provider<UrlMasker> sessionProvider;

    private final Provider<AppLogger> analyticsProvider;

    private final Provider<SignOutInProgressChecker> configProvider;

    /**
     * Adding a dependency means changing a field, this constructor, create, newInstance and get,
     * and keeping the same position in each.
     */
    public ProfilePresenterFactory(Provider<DispatcherProvider> apiProvider,
            Provider<CoreNavigator> repositoryProvider, Provider<EnquiryLoader> cacheProvider,
            Provider<PreviousQuoteUiModelMapper> dispatcherProvider,
            Provider<PreviousQuoteMapper> accountProvider, Provider<PreviousQuoteTracker> storageProvider,
            Provider<UrlMasker> sessionProvider, Provider<AppLogger> analyticsProvider,
            Provider<SignOutInProgressChecker> configProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.accountProvider = accountProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static ProfilePresenterFactory create(Provider<DispatcherProvider> apiProvider,
            Provider<CoreNavigator> repositoryProvider, Provider<EnquiryLoader> cacheProvider,
            Provider<PreviousQuoteUiModelMapper> dispatcherProvider,
            Provider<PreviousQuoteMapper> accountProvider, Provider<PreviousQuoteTracker> storageProvider,
            Provider<UrlMasker> sessionProvider, Provider<AppLogger> analyticsProvider,
            Provider<SignOutInProgressChecker> configProvider) {
        // create only forwards its nine arguments to the constructor in the same order.
        return new ProfilePresenterFactory(apiProvider, repositoryProvider, cacheProvider, dispatcherProvider, accountProvider, storageProvider, sessionProvider, analyticsProvider, configProvider);
    }

    /**
     * Argument order follows PreviousQuotesWidgetViewModel's constructor. All nine parameter types
     * differ, so swapping two of them fails to compile instead of wiring the wrong objects.
     */
    public static PreviousQuotesWidgetViewModel newInstance(DispatcherProvider api,
            CoreNavigator repository, EnquiryLoader cache, PreviousQuoteUiModelMapper dispatcher,
            PreviousQuoteMapper account, PreviousQuoteTracker storage, UrlMasker session,
            AppLogger analytics, SignOutInProgressChecker config) {
        return new PreviousQuotesWidgetViewModel(api, repository, cache, dispatcher, account, storage, session, analytics, config);
    }

    @Override
    public PreviousQuotesWidgetViewModel get() {
        // Providers are read left to right, from api through config. If one throws, the sequence
        // stops, later providers are not read, and no view model is produced. Each dependency is
        // requested again on every call; whether it comes back as a new object depends on its
        // binding.
        return newInstance(apiProvider.get(), repositoryProvider.get(), cacheProvider.get(), dispatcherProvider.get(), accountProvider.get(), storageProvider.get(), sessionProvider.get(), analyticsProvider.get(), configProvider.get()
                );
    }
}
