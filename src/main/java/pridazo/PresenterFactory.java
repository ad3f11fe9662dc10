/*
 * Dagger factory that builds NearestCinemasViewModel instances. Eleven Provider fields are filled
 * by the constructor or the static create method, and get resolves each provider in a fixed order
 * and passes the results by position to newInstance, which calls the view model constructor.
 * Several field names differ from the types they provide; only a field's declared type decides
 * which parameter it feeds.
 */
package pridazo;

import javax.inject.Provider;

import app.cinema.MoviesNavigator;
import app.cinema.rewards.NearestCinemasUseCase;
import app.garsavo.NearestCinemasAnalytics;
import cinema.mapping.CinemaItemMapper;
import app.tracking.membership.FavouriteCinemasFetcher;
import analytics5.StringResolver;
import concurrency.DispatcherProvider;
import dagger.internal.Factory;
import app.account4.AccountTypeProvider;
import app.core.util.ConfigProvider;
import app.core.util.ErrorMessageTypeMapper;
import app.core.mvp.SignOutInProgressChecker;

/**
 * Builds a NearestCinemasViewModel from eleven providers. Each get() call makes a fresh instance
 * and resolves every provider again, so nothing is cached here.
 */
public final class PresenterFactory implements Factory<NearestCinemasViewModel> {
    /**
     * Provides the MoviesNavigator used as the first constructor argument, whatever the field name
     * suggests.
     */
    private final Provider<MoviesNavigator> cinemaProvider;
    /**
     * Provides the StringResolver passed second.
     */
    private final Provider<StringResolver> settingsProvider;
    /**
     * Provides the AccountTypeProvider passed third.
     */
    private final Provider<AccountTypeProvider> locationProvider;
    /**
     * Provides the NearestCinemasUseCase passed fourth.
     */
    private final Provider<NearestCinemasUseCase> analyticsProvider;
    private final Provider<ConfigProvider> configProvider;
    /**
     * Provides the CinemaItemMapper passed sixth.
     */
    private final Provider<CinemaItemMapper> favouritesProvider;
    /**
     * Provides the ErrorMessageTypeMapper passed seventh.
     */
    private final Provider<ErrorMessageTypeMapper> bookingProvider;
    /**
     * Provides the NearestCinemasAnalytics passed eighth.
     */
    private final Provider<NearestCinemasAnalytics> networkProvider;
    /**
     * Provides the DispatcherProvider passed ninth.
     */
    private final Provider<DispatcherProvider> storageProvider;
    /**
     * Provides the FavouriteCinemasFetcher passed tenth.
     */
    private final Provider<FavouriteCinemasFetcher> featureFlagProvider;
    /**
     * Provides the SignOutInProgressChecker passed last.
     */
    private final Provider<SignOutInProgressChecker> dispatcherProvider;

    public PresenterFactory(Provider<MoviesNavigator> cinemaProvider,
                            Provider<StringResolver> settingsProvider,
                            Provider<AccountTypeProvider> locationProvider,
                            Provider<NearestCinemasUseCase> analyticsProvider,
                            Provider<ConfigProvider> configProvider,
                            Provider<CinemaItemMapper> favouritesProvider,
                            Provider<ErrorMessageTypeMapper> bookingProvider,
                            Provider<NearestCinemasAnalytics> networkProvider,
                            Provider<DispatcherProvider> storageProvider,
                            Provider<FavouriteCinemasFetcher> featureFlagProvider,
                            Provider<SignOutInProgressChecker> dispatcherProvider) {
        // Each assignment stores the Provider itself and does not call get, so no dependency is
        // created until this factory's own get runs.
        this.cinemaProvider = cinemaProvider;
        this.settingsProvider = settingsProvider;
        this.locationProvider = locationProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.favouritesProvider = favouritesProvider;
        this.bookingProvider = bookingProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and only forwards them to it.
     */
    public static PresenterFactory create(Provider<MoviesNavigator> cinemaProvider,
                                          Provider<StringResolver> settingsProvider,
                                          Provider<AccountTypeProvider> locationProvider,
                                          Provider<NearestCinemasUseCase> analyticsProvider,
                                          Provider<ConfigProvider> configProvider,
                                          Provider<CinemaItemMapper> favouritesProvider,
                                          Provider<ErrorMessageTypeMapper> bookingProvider,
                                          Provider<NearestCinemasAnalytics> networkProvider,
                                          Provider<DispatcherProvider> storageProvider,
                                          Provider<FavouriteCinemasFetcher> featureFlagProvider,
                                          Provider<SignOutInProgressChecker> dispatcherProvider) {
        return new PresenterFactory(cinemaProvider, settingsProvider, locationProvider, analyticsProvider,
                configProvider, favouritesProvider, bookingProvider, networkProvider, storageProvider,
                featureFlagProvider, dispatcherProvider);
    }

    /**
     * Argument order must match the NearestCinemasViewModel constructor. Every parameter has a
     * distinct type, so a misordered call fails to compile rather than wiring the wrong
     * dependency.
     */
    public static NearestCinemasViewModel newInstance(MoviesNavigator moviesNavigator,
                                        StringResolver stringResolver,
                                        AccountTypeProvider accountTypeProvider,
                                        NearestCinemasUseCase nearestCinemasUseCase,
                                        ConfigProvider configProvider,
                                        CinemaItemMapper cinemaItemMapper,
                                        ErrorMessageTypeMapper errorMessageTypeMapper,
                                        NearestCinemasAnalytics nearestCinemasAnalytics,
                                        DispatcherProvider dispatcherProvider,
                                        FavouriteCinemasFetcher favouriteCinemasFetcher,
                                        SignOutInProgressChecker signOutInProgressChecker) {
        return new NearestCinemasViewModel(moviesNavigator, stringResolver, accountTypeProvider, nearestCinemasUseCase,
                configProvider, cinemaItemMapper, errorMessageTypeMapper, nearestCinemasAnalytics, dispatcherProvider,
                favouriteCinemasFetcher, signOutInProgressChecker);
    }

    @Override
    public NearestCinemasViewModel get() {
        // Providers are resolved left to right in argument order, so any side effects of their get
        // calls happen in that order, and an exception from one stops the ones after it from being
        // called.
        return newInstance(this.cinemaProvider.get(),
                this.settingsProvider.get(),
                this.locationProvider.get(),
                this.analyticsProvider.get(),
                this.configProvider.get(),
                this.favouritesProvider.get(),
                this.bookingProvider.get(),
                this.networkProvider.get(),
                this.storageProvider.get(),
                this.featureFlagProvider.get(),
                this.dispatcherProvider.get());
    }
}
