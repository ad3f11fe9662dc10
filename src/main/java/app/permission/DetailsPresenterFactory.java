/*
 * A Dagger factory for NotificationPermissionViewModel with nine collaborators: a navigator, an
 * application repository, a permission result handler, a permission requester, a permission
 * provider, a notification permission checker, onboarding Analytics, a DispatcherProvider and a
 * sign-out checker. get() resolves all nine providers and hands them to newInstance. newInstance
 * calls the constructor, so every call builds a new view model.
 */
package app.permission;

import app.analytics.onboarding.Analytics;
import app.comparison2.ApplicationRepository;
import app.core.mvp.SignOutInProgressChecker;
import app.core2.NotificationPermissionChecker;
import app.core2.PermissionProvider;
import app.core2.PermissionRequester;
import app.core2.PermissionResultHandler;
import app.navigation2.CoreNavigator;
import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsPresenterFactory implements Factory<NotificationPermissionViewModel> {

    /**
     * By type, sessionStore holds the ApplicationRepository, settingsStore the
     * PermissionResultHandler, tokenProvider the Analytics, profileRepository the
     * PermissionRequester, rewardsRepository the PermissionProvider, offerRepository the
     * NotificationPermissionChecker, eligibilityChecker the DispatcherProvider and
     * analyticsTracker the SignOutInProgressChecker.
     */
    private final Provider<CoreNavigator> authService;
    private final Provider<ApplicationRepository> sessionStore;
    private final Provider<PermissionResultHandler> settingsStore;
    /**
     * This Analytics is the app.analytics.onboarding type; another Analytics is imported from
     * rewards.tracking elsewhere, so the import decides which one the constructor receives.
     */
    private final Provider<Analytics> tokenProvider;
    private final Provider<PermissionRequester> profileRepository;
    private final Provider<PermissionProvider> rewardsRepository;
    private final Provider<NotificationPermissionChecker> offerRepository;
    private final Provider<DispatcherProvider> eligibilityChecker;
    private final Provider<SignOutInProgressChecker> analyticsTracker;

    public DetailsPresenterFactory(Provider<CoreNavigator> authService, Provider<ApplicationRepository> sessionStore, Provider<PermissionResultHandler> settingsStore, Provider<Analytics> tokenProvider, Provider<PermissionRequester> profileRepository, Provider<PermissionProvider> rewardsRepository, Provider<NotificationPermissionChecker> offerRepository, Provider<DispatcherProvider> eligibilityChecker, Provider<SignOutInProgressChecker> analyticsTracker) {
        this.authService = authService;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
        this.tokenProvider = tokenProvider;
        this.profileRepository = profileRepository;
        this.rewardsRepository = rewardsRepository;
        this.offerRepository = offerRepository;
        this.eligibilityChecker = eligibilityChecker;
        this.analyticsTracker = analyticsTracker;
    }

    public static DetailsPresenterFactory create(Provider<CoreNavigator> authService, Provider<ApplicationRepository> sessionStore, Provider<PermissionResultHandler> settingsStore, Provider<Analytics> tokenProvider, Provider<PermissionRequester> profileRepository, Provider<PermissionProvider> rewardsRepository, Provider<NotificationPermissionChecker> offerRepository, Provider<DispatcherProvider> eligibilityChecker, Provider<SignOutInProgressChecker> analyticsTracker) {
        return new DetailsPresenterFactory(authService, sessionStore, settingsStore, tokenProvider, profileRepository, rewardsRepository, offerRepository, eligibilityChecker, analyticsTracker);
    }

    /**
     * Passes the parameters through unchanged and in the same order, so a caller can build the
     * view model from ready objects without any providers.
     */
    public static NotificationPermissionViewModel newInstance(CoreNavigator authService, ApplicationRepository sessionStore, PermissionResultHandler settingsStore, Analytics tokenProvider, PermissionRequester profileRepository, PermissionProvider rewardsRepository, NotificationPermissionChecker offerRepository, DispatcherProvider eligibilityChecker, SignOutInProgressChecker analyticsTracker) {
        return new NotificationPermissionViewModel(authService, sessionStore, settingsStore, tokenProvider, profileRepository, rewardsRepository, offerRepository, eligibilityChecker, analyticsTracker);
    }

    @Override
    public NotificationPermissionViewModel get() {
        // All nine providers are resolved on every call, left to right, before the constructor
        // runs; an exception from any of them means no object is built.
        return newInstance(authService.get(), sessionStore.get(), settingsStore.get(), tokenProvider.get(), profileRepository.get(), rewardsRepository.get(), offerRepository.get(), eligibilityChecker.get(), analyticsTracker.get());
    }
}
