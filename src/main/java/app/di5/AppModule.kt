/*
 * Wires the application-level Dagger graph. It pulls in the feature, data and infrastructure
 * modules and binds app-wide interfaces to concrete classes. Each provider takes the concrete
 * class as a parameter, so Dagger builds that class through its own injectable constructor or
 * another binding and hands it out under the interface type. The @Singleton mark on each provider
 * keeps one instance per AppComponent, shared by every consumer of that interface.
 */
package app.di5

import app.url.UrlResolver
import app.injection.AppModuleAggregate
import app.injection.RootModuleAggregate
import app.injection.ConfigurationRepositoryModule
import app.injection.OptionalEmptyModule
import extras.injection.ExtrasModule
import di.screens.ScreenModule
import account3.AccountModule
import injection2.DataModule
import app.membership.di.MembershipModule
import app.meals.di.ServiceModule
import app.di3.FeatureModules
import app.di10.RootModule
import app.di.included.IncludedBindingsModule
import app.di.TrackingModule
import app.offer.OfferModule
import app.places.PlacesModule
import app.remoteconfig.RemoteConfigModule
import app.di.modules.EngagementModule
import app.di.additional.AdditionalBindingsModule
import analytics3.AnalyticsModule
import app.wallet.WalletModule
import app.viewmodel.ViewModelModule
import app.di.bindings3.ContextModule
import dagger.Module
import account.FeatureFlagChecker
import account.RemoteConfigFeatureFlagChecker
import app.base.CoreActivityDelegate
import app.base.DeepLinkIntentDelegate
import app.base.DefaultDeepLinkIntentDelegate
import app.base.StartupActivityDelegate
import app.consent4.Refreshable
import app.consent4.SwrveNotificationSetup
import app.core.util.BuildEnvironmentProvider
import app.core2.UniqueIdProvider
import app.core2.UuidProvider
import app.deeplink2.DeepLinkActivityDelegate
import app.deeplink2.DeepLinkController
import app.navigation2.CoreNavigator
import app.pelmeto.ActivityNavigator
import bottomnav.tracking.BottomNavTracker
import bottomnav.tracking.BottomNavTrackerImpl
import app.click.ClickHandler
import app.core2.NotificationChannelProvider
import app.core2.NotificationChannelProviderImpl
import app.datetime.DefaultDateFormatter
import app.datetime.TemporalFormatter
import app.di.core.IntentAvailabilityChecker
import app.di.core.IntentSource
import app.navigation2.UrlNavigator
import app.pelmeto.DefaultWebAndExternalNavigator
import app.pelmeto.WebLinkClickHandler
import app.analytics.AnalyticsLoadedTracker
import app.analytics.AnalyticsLoadedTrackerImpl
import app.cinema.MoviesNavigatorFactory
import app.cinema.MoviesNavigatorFactoryImpl
import app.consent4.AbTestInitialiser
import app.consent4.AbTestTrackingInitialiser
import app.di.core.ConditionalScreenSecurity
import app.di.core.ScreenSecurity
import app.di.modules.NotificationDisplayer
import app.domain.factories.StartupProgressLogger
import app.domain.factories.StartupStepLogger
import app.error2.ThrowableMessageMapper
import app.inject.offers.AppUserAnalytics
import app.inject.offers.AppUserVisitTracker
import app.mapper.ErrorMessageMapper
import app.providers.quote.AppStoreReviewHandler
import app.providers.quote.SwrvePushEventTracker
import app.storage.client.SignOutStepLogger
import app.storage.client.WebAuthSignOutEventLogger
import analytics.tracking2.AnalyticsEventTracker
import analytics3.AnalyticsLogger
import app.comparison2.ConsentRequirement
import app.comparison2.ConsentRequirementImpl
import app.di.viewmodel.DefaultVisitTracker
import app.di.viewmodel.VisitTracker
import contracts.summary.ContractNamesProvider
import contracts.summary.ScopeProvider
import app.adobe.AdobeErrorReporter
import app.adobe2.AdobeFailureListener
import environment.EnvironmentProvider
import environment.EnvironmentResolver
import environment.EnvironmentValueMapper
import encoding.prefs.EncodingModule
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger merges every included module into one graph. If two of them bind the same type without a
 * qualifier, compilation fails with a duplicate binding, so each binding must live in exactly one
 * module. Several entries use full package names because their simple names clash, for example
 * AppModule and DataModule, which exist in more than one package here.
 */
@Module(includes = [
    RootModuleAggregate::class, AppModuleAggregate::class,

    ExtrasModule::class,
    app.di.module.AppModule::class,
    ScreenModule::class,

    AccountModule::class,

    DataModule::class,

    MembershipModule::class,

    ServiceModule::class,

    FeatureModules::class,

    RootModule::class,

    IncludedBindingsModule::class,

    TrackingModule::class,

    OfferModule::class,

    PlacesModule::class,

    RemoteConfigModule::class,

    EngagementModule::class,

    AdditionalBindingsModule::class,

    AnalyticsModule::class,

    WalletModule::class,
    app.injection.RewardsModule::class,

    ConfigurationRepositoryModule::class,

    ViewModelModule::class,

    OptionalEmptyModule::class,

    ContextModule::class,

    EncodingModule::class,

    app.http.NetworkModule2::class,

    app.core.wiring.ContractsModule::class,
    app.navigation.RewardsContractsModule::class,
    com.talmetec.services.feature.deeplink.ServicesContractsModule::class,
    app.meals2.MealsModule::class,

    app.adobe.DataModule::class,

    app.injection.VisitTrackingModule::class,

    app.adobe2.AdobeModule::class
])
/**
 * The providers read no instance state, so the class only groups the bindings below.
 */
class AppModule{
    /**
     * BaseUrlResolver itself needs an EnvironmentResolver, which provideEnvironmentResolver
     * supplies further down. Together these two bindings decide the base URLs.
     */
    @Provides @Singleton
    fun provideBaseUrlProvider(impl: BaseUrlResolver): UrlResolver = impl

    @Provides @Singleton
    fun provideEnvironmentProvider(impl: BuildEnvironmentProvider): EnvironmentProvider = impl

    /**
     * BaseUrlResolver depends on this binding to turn an EnvironmentValue into a plain string.
     */
    @Provides @Singleton
    fun provideEnvironmentResolver(impl: EnvironmentValueMapper): EnvironmentResolver = impl

    /**
     * Every request for UniqueIdProvider receives the one UuidProvider instance, so all callers
     * share it.
     */
    @Provides @Singleton
    fun provideUniqueIdProvider(impl: UuidProvider): UniqueIdProvider = impl

    /**
     * Every class that asks for FeatureFlagChecker gets the same RemoteConfigFeatureFlagChecker
     * instance.
     */
    @Provides @Singleton
    fun provideFeatureFlagChecker(impl: RemoteConfigFeatureFlagChecker): FeatureFlagChecker = impl

    /**
     * This is the only Refreshable binding in this module. A second unqualified Refreshable
     * binding anywhere in the graph would clash with it.
     */
    @Provides @Singleton
    fun provideSwrvePushInitialiser(impl: SwrveNotificationSetup): Refreshable = impl

    /**
     * This provider and the next three bind factory types. The singleton is therefore the factory,
     * and callers get their delegates, controllers and navigators from it rather than from the
     * graph directly.
     */
    @Provides @Singleton
    fun provideDeepLinkIntentDelegateFactory(impl: DefaultDeepLinkIntentDelegate.Factory): DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory = impl

    @Provides @Singleton
    fun provideCoreActivityDelegateFactory(impl: StartupActivityDelegate.Factory): CoreActivityDelegate.CoreActivityDelegateFactory = impl

    @Provides @Singleton
    fun provideDeepLinkControllerFactory(impl: DeepLinkActivityDelegate.DeepLinkControllerFactory): DeepLinkController.Factory = impl

    @Provides @Singleton
    fun provideNavigatorFactory(impl: ActivityNavigator.Factory): CoreNavigator.NavigatorFactory = impl

    /**
     * BottomNavTracker resolves to a single BottomNavTrackerImpl shared across all screens that
     * inject it.
     */
    @Provides @Singleton
    fun provideBottomNavTracker(impl: BottomNavTrackerImpl): BottomNavTracker = impl

    @Provides @Singleton
    fun provideTemporalFormatter(impl: DefaultDateFormatter): TemporalFormatter = impl

    /**
     * This provider and the next one also bind factories, here for URL navigation and click
     * handling.
     */
    @Provides @Singleton
    fun provideUrlNavigatorFactory(impl: DefaultWebAndExternalNavigator.NavigatorFactory): UrlNavigator.UrlNavigatorFactory = impl

    @Provides @Singleton
    fun provideClickHandlerFactory(impl: WebLinkClickHandler.ClickHandlerFactory): ClickHandler.ClickHandlerFactory = impl

    /**
     * Callers depending on IntentSource receive IntentAvailabilityChecker.
     */
    @Provides @Singleton
    fun provideIntentSource(impl: IntentAvailabilityChecker): IntentSource = impl

    @Provides @Singleton
    fun provideNotificationChannelProvider(impl: NotificationChannelProviderImpl): NotificationChannelProvider = impl

    /**
     * Two different types are named DispatcherProvider, so both are written in full. The app's
     * class is exposed under the concurrency interface.
     */
    @Provides @Singleton
    fun provideDispatcherProvider(impl: app.dispatchers.DispatcherProvider): concurrency.DispatcherProvider = impl

    @Provides @Singleton
    fun provideAnalyticsLoadedTracker(impl: AnalyticsLoadedTrackerImpl): AnalyticsLoadedTracker = impl

    @Provides @Singleton
    fun provideMoviesNavigatorFactory(impl: MoviesNavigatorFactoryImpl): MoviesNavigatorFactory = impl

    @Provides @Singleton
    fun provideAppUserAnalytics(impl: AppUserVisitTracker): AppUserAnalytics = impl

    @Provides @Singleton
    fun provideAbTestInitialiser(impl: AbTestTrackingInitialiser): AbTestInitialiser = impl

    /**
     * Startup step logging is routed to StartupProgressLogger, one instance for the component's
     * lifetime.
     */
    @Provides @Singleton
    fun provideStartupStepLogger(impl: StartupProgressLogger): StartupStepLogger = impl

    @Provides @Singleton
    fun provideScreenSecurity(impl: ConditionalScreenSecurity): ScreenSecurity = impl

    /**
     * NotificationDisplayer's two nested handler interfaces get separate implementations: this one
     * for the push payload handler and the next for the data payload handler.
     */
    @Provides @Singleton
    fun provideSwrvePayloadHandler(impl: SwrvePushEventTracker): NotificationDisplayer.SwrvePayloadHandler = impl

    @Provides @Singleton
    fun provideDataPayloadHandler(impl: AppStoreReviewHandler): NotificationDisplayer.DataPayloadHandler = impl

    /**
     * ErrorMessageMapper backs ThrowableMessageMapper wherever it is injected.
     */
    @Provides @Singleton
    fun provideThrowableMessageMapper(impl: ErrorMessageMapper): ThrowableMessageMapper = impl

    @Provides @Singleton
    fun provideWebAuthSignOutEventLogger(impl: SignOutStepLogger): WebAuthSignOutEventLogger = impl

    /**
     * VisitTracker resolves to DefaultVisitTracker.
     */
    @Provides @Singleton
    fun provideVisitTracker(impl: DefaultVisitTracker): VisitTracker = impl

    /**
     * AnalyticsLogger is exposed as AnalyticsEventTracker, so event tracking through this
     * interface shares one logger instance.
     */
    @Provides @Singleton
    fun provideAnalyticsEventTracker(impl: AnalyticsLogger): AnalyticsEventTracker = impl

    @Provides @Singleton
    fun provideConsentRequirement(impl: ConsentRequirementImpl): ConsentRequirement = impl

    /**
     * ScopeProvider is backed by ContractNamesProvider.
     */
    @Provides @Singleton
    fun provideScopeProvider(impl: ContractNamesProvider): ScopeProvider = impl

    /**
     * Every injection of the failure listener receives the single error reporter instance.
     */
    @Provides @Singleton
    fun provideAdobeFailureListener(impl: AdobeErrorReporter): AdobeFailureListener = impl

}
