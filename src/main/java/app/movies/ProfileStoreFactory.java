/*
 * A Dagger factory for MoviesHomeAnalyticsImpl that wires five tracking-related collaborators: an
 * AnalyticsTracker, a ScreenViewTracker, a SwrveEventTracker, an AccountTypeProvider and a
 * FirebaseEventsTracker. get() resolves the five providers and forwards them to newInstance, which
 * calls the constructor, so each call returns a new instance. create only wraps the public
 * constructor.
 */
package app.movies;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;
import app.account4.AccountTypeProvider;
import app.di.modules.SwrveEventTracker;
import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileStoreFactory implements Factory<MoviesHomeAnalyticsImpl> {

    private final Provider<AnalyticsTracker> accountService;
    private final Provider<ScreenViewTracker> sessionProvider;
    /**
     * profileRepository supplies the SwrveEventTracker, clock supplies the AccountTypeProvider and
     * analyticsTracker supplies the FirebaseEventsTracker, so go by type, not by name, when
     * changing the wiring.
     */
    private final Provider<SwrveEventTracker> profileRepository;
    private final Provider<AccountTypeProvider> clock;
    private final Provider<FirebaseEventsTracker> analyticsTracker;

    public ProfileStoreFactory(Provider<AnalyticsTracker> accountService, Provider<ScreenViewTracker> sessionProvider, Provider<SwrveEventTracker> profileRepository, Provider<AccountTypeProvider> clock, Provider<FirebaseEventsTracker> analyticsTracker) {
        this.accountService = accountService;
        this.sessionProvider = sessionProvider;
        this.profileRepository = profileRepository;
        this.clock = clock;
        this.analyticsTracker = analyticsTracker;
    }

    public static ProfileStoreFactory create(Provider<AnalyticsTracker> accountService, Provider<ScreenViewTracker> sessionProvider, Provider<SwrveEventTracker> profileRepository, Provider<AccountTypeProvider> clock, Provider<FirebaseEventsTracker> analyticsTracker) {
        return new ProfileStoreFactory(accountService, sessionProvider, profileRepository, clock, analyticsTracker);
    }

    public static MoviesHomeAnalyticsImpl newInstance(AnalyticsTracker accountService, ScreenViewTracker sessionProvider, SwrveEventTracker profileRepository, AccountTypeProvider clock, FirebaseEventsTracker analyticsTracker) {
        return new MoviesHomeAnalyticsImpl(accountService, sessionProvider, profileRepository, clock, analyticsTracker);
    }

    @Override
    public MoviesHomeAnalyticsImpl get() {
        // The five providers are asked in constructor order on every call; if any of them throws,
        // no instance is built.
        return newInstance(accountService.get(), sessionProvider.get(), profileRepository.get(), clock.get(), analyticsTracker.get());
    }
}
