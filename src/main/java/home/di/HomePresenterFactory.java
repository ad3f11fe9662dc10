/*
 * Builds HomeViewModel instances from nine dependencies, each held as a provider and read when
 * get() is called. get() fetches all nine at once and passes them by position to newInstance,
 * which calls the HomeViewModel constructor; newInstance can also be called directly with objects
 * already in hand. A new view model is returned on every get(), so any reuse across screens must
 * come from the caller, not from this factory.
 */
package home.di;

import app.banner.BannerAnalytics;
import app.core.mvp.SignOutInProgressChecker;
import app.membership4.HomeWidgetSorter;
import app.membership4.MembershipStatusProvider;
import app.di.presenters.ScreenTracker;
import concurrency.DispatcherProvider;
import app.navigation2.CoreNavigator;
import analytics5.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
    /**
     * Provider field names do not follow the types they yield (serviceProvider yields
     * DispatcherProvider and resourceProvider yields SignOutInProgressChecker), so match them by
     * constructor position, not by name.
     */
    private final Provider<DispatcherProvider> serviceProvider;
    private final Provider<HomeWidgets> repositoryProvider;
    private final Provider<HomeWidgetSorter> analyticsProvider;
    private final Provider<ScreenTracker> networkProvider;
    private final Provider<CoreNavigator> storageProvider;
    private final Provider<StringResolver> settingsProvider;
    private final Provider<BannerAnalytics> loggerProvider;
    private final Provider<MembershipStatusProvider> trackerProvider;
    private final Provider<SignOutInProgressChecker> resourceProvider;

    public HomePresenterFactory(Provider<DispatcherProvider> serviceProvider, Provider<HomeWidgets> repositoryProvider, Provider<HomeWidgetSorter> analyticsProvider, Provider<ScreenTracker> networkProvider, Provider<CoreNavigator> storageProvider, Provider<StringResolver> settingsProvider, Provider<BannerAnalytics> loggerProvider, Provider<MembershipStatusProvider> trackerProvider, Provider<SignOutInProgressChecker> resourceProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Takes the same nine providers in the same order as the constructor; the trailing parameter
     * names differ only in their suffix and are passed through unchanged.
     */
    public static HomePresenterFactory create(Provider<DispatcherProvider> serviceProvider, Provider<HomeWidgets> repositoryProvider, Provider<HomeWidgetSorter> analyticsProvider, Provider<ScreenTracker> networkProvider, Provider<CoreNavigator> storageProvider, Provider<StringResolver> settingsProvider, Provider<BannerAnalytics> loggerProvider2, Provider<MembershipStatusProvider> trackerProvider2, Provider<SignOutInProgressChecker> resourceProvider2) {
        HomePresenterFactory homePresenterFactory = new HomePresenterFactory(serviceProvider, repositoryProvider, analyticsProvider, networkProvider, storageProvider, settingsProvider, loggerProvider2, trackerProvider2, resourceProvider2);
        return homePresenterFactory;
    }

    /**
     * The argument order mirrors the HomeViewModel constructor, so adding a dependency means
     * changing this signature, the constructor, create() and get() together.
     */
    public static HomeViewModel newInstance(DispatcherProvider dispatcherProvider, HomeWidgets homeWidgets, HomeWidgetSorter homeWidgetSorter, ScreenTracker screenTracker, CoreNavigator coreNavigator, StringResolver stringResolver, BannerAnalytics bannerAnalytics, MembershipStatusProvider membershipStatusProvider, SignOutInProgressChecker signOutInProgressChecker) {
        HomeViewModel homeViewModel = new HomeViewModel(dispatcherProvider, homeWidgets, homeWidgetSorter, screenTracker, coreNavigator, stringResolver, bannerAnalytics, membershipStatusProvider, signOutInProgressChecker);
        return homeViewModel;
    }

    @Override
    public HomeViewModel get() {
        // The providers run from left to right, so if one throws, those after it are not called
        // and no view model is built.
        return newInstance(this.serviceProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.settingsProvider.get(), this.loggerProvider.get(), this.trackerProvider.get(), this.resourceProvider.get());
    }
}
