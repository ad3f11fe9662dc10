/*
 * Creates PrivacyConsentViewModel instances for Dagger from eight dependencies, among them a
 * DispatcherProvider, a CoreNavigator, a ConsentSyncUseCase and two trackers. create() captures
 * one Provider per dependency. get() resolves every Provider once and passes the results through
 * newInstance, which calls the view model constructor in the same order. Nothing is stored between
 * calls, so each get() gives a new view model.
 */
package app.consent5;

import javax.inject.Provider;

import concurrency.DispatcherProvider;

import app.navigation2.CoreNavigator;

import analytics5.StringResolver;

import app.providers.health.TrackingConsentStateProvider;

import app.providers.health.ConsentSyncUseCase;

import app.firebase.tracking.FirebaseEventsTracker;

import analytics4.AnalyticsTracker;

import app.core.mvp.SignOutInProgressChecker;

public final class ComponentFactory implements dagger.internal.Factory<PrivacyConsentViewModel> {
    /**
     * Go by each type parameter, not the field name: clientProvider is the DispatcherProvider,
     * repositoryProvider the CoreNavigator, mapperProvider the StringResolver, parserProvider the
     * TrackingConsentStateProvider, cacheProvider the ConsentSyncUseCase, loggerProvider the
     * FirebaseEventsTracker, resolverProvider the AnalyticsTracker and handlerProvider the
     * SignOutInProgressChecker.
     */
    private final Provider<DispatcherProvider> clientProvider;
    private final Provider<CoreNavigator> repositoryProvider;
    private final Provider<StringResolver> mapperProvider;
    private final Provider<TrackingConsentStateProvider> parserProvider;
    private final Provider<ConsentSyncUseCase> cacheProvider;
    private final Provider<FirebaseEventsTracker> loggerProvider;
    private final Provider<AnalyticsTracker> resolverProvider;
    private final Provider<SignOutInProgressChecker> handlerProvider;

    public ComponentFactory(Provider<DispatcherProvider> clientProvider, Provider<CoreNavigator> repositoryProvider, Provider<StringResolver> mapperProvider, Provider<TrackingConsentStateProvider> parserProvider, Provider<ConsentSyncUseCase> cacheProvider, Provider<FirebaseEventsTracker> loggerProvider, Provider<AnalyticsTracker> resolverProvider, Provider<SignOutInProgressChecker> handlerProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.parserProvider = parserProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.resolverProvider = resolverProvider;
        this.handlerProvider = handlerProvider;
    }

    public static ComponentFactory create(Provider<DispatcherProvider> clientProvider, Provider<CoreNavigator> repositoryProvider, Provider<StringResolver> mapperProvider, Provider<TrackingConsentStateProvider> parserProvider, Provider<ConsentSyncUseCase> cacheProvider, Provider<FirebaseEventsTracker> loggerProvider, Provider<AnalyticsTracker> resolverProvider, Provider<SignOutInProgressChecker> handlerProvider) {
        return new ComponentFactory(clientProvider, repositoryProvider, mapperProvider, parserProvider, cacheProvider, loggerProvider, resolverProvider, handlerProvider);
    }

    public static PrivacyConsentViewModel newInstance(DispatcherProvider dispatcherProvider, CoreNavigator coreNavigator, StringResolver stringResolver, TrackingConsentStateProvider trackingConsentStateProvider, ConsentSyncUseCase consentSyncUseCase, FirebaseEventsTracker firebaseEventsTracker, AnalyticsTracker analyticsTracker, SignOutInProgressChecker signOutInProgressChecker) {
        return new PrivacyConsentViewModel(dispatcherProvider, coreNavigator, stringResolver, trackingConsentStateProvider, consentSyncUseCase, firebaseEventsTracker, analyticsTracker, signOutInProgressChecker);
    }

    @Override
    public PrivacyConsentViewModel get() {
        // Each Provider is read exactly once per call, in constructor order. Whether the view
        // model shares its trackers or navigator with other objects depends on how those Providers
        // are scoped, not on this factory.
        return newInstance(this.clientProvider.get(), this.repositoryProvider.get(), this.mapperProvider.get(), this.parserProvider.get(), this.cacheProvider.get(), this.loggerProvider.get(), this.resolverProvider.get(), this.handlerProvider.get());
    }
}
