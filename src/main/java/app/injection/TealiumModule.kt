/*
 * Builds one Tealium instance and the analytics, data-layer and consent objects that all share it.
 * The data-layer tracker is built once from that instance and handed to both the events tracker
 * and the consent manager, so both write into the same data layer. The module also binds the
 * security-provider status source and the logger.
 */
package app.injection

import android.app.Application
import analytics.tracking2.Logger
import analytics4.AnalyticsTracker
import app.KeyValueStore
import app.analytics3.NoOpViewTracker
import app.account4.ConsentUpdater
import app.core2.UniqueIdProvider
import app.json.DataLayerTracker
import app.json.EnvironmentNameMapper
import app.json.TealiumDataLayerTrackerImpl
import app.json.TealiumEventsTrackerImpl
import app.json.TealiumTrackingConsent
import app.json.TrackingConsentPreferences
import app.comparison2.AbTestService as ComparisonAbTestService
import com.tealium.library.Tealium
import com.tealium.lifecycle.LifeCycle
import consent.api.ConsentManager2
import dagger.Module
import dagger.Provides
import environment.EnvironmentProvider
import javax.inject.Named
import javax.inject.Singleton
import analytics5.Clock
import security.provider.SecurityProviderStatusSource
import security.provider.SecurityProviderUpdater
import account.AuthRepository
import account.RemoteConfigProvider

@Module(includes = [TealiumModule.TealiumBindings::class])
object TealiumModule {

  @Provides
  @Singleton
  fun provideSettings(): SecurityProviderStatusSource = SecurityProviderUpdater

  @Provides
  @Singleton
  fun provideTealiumTracker(
    tealium: Tealium,
    tealiumDataLayerTracker: DataLayerTracker,
    uniqueIdProvider: UniqueIdProvider,
    abTestingRepository: ComparisonAbTestService
  ): AnalyticsTracker {
    return TealiumEventsTrackerImpl(tealium, tealiumDataLayerTracker, uniqueIdProvider, abTestingRepository)
  }

  @Provides
  @Singleton
  fun provideTealium(
    application: Application,
    environmentRepository: EnvironmentProvider,
    tealiumEnvironmentNameMapper: EnvironmentNameMapper
  ): Tealium {
    // The environment name comes from the current environment, converted by EnvironmentNameMapper
    // before it reaches the config.
    val config =
      Tealium.Config.create(
        application,
        "example-account",
        "example-mobile-app-android",
        tealiumEnvironmentNameMapper.toTealiumName(environmentRepository.getEnvironment())
      ).apply {
        datasourceId = "YOUR_TEALIUM_KEY"
        enableConsentManager("main")
      }
    // Lifecycle tracking is registered under the same instance name and config before the instance
    // itself is created.
    LifeCycle.setupInstance("YOUR_TEALIUM_KEY", config, true)

    return Tealium.createInstance("YOUR_TEALIUM_KEY", config)
  }

  @Provides
  @Singleton
  fun provideTealiumDataLayerTracker(
    tealium: Tealium,
    environmentNameMapper: EnvironmentNameMapper
  ): DataLayerTracker {
    return TealiumDataLayerTrackerImpl(tealium, environmentNameMapper)
  }

  @Provides
  @Singleton
  fun provideConsentTracker(
    tealium: Tealium,
    @Named("user") appPreferenceRepository: KeyValueStore,
    dateTimeProvider: Clock,
    configurationRepository: RemoteConfigProvider,
    setConsentValuesInteractor: ConsentUpdater,
    userSessionRepository: AuthRepository,
    tealiumDataLayerTracker: DataLayerTracker
  ): ConsentManager2 {
    // The consent state store is built here from user preferences, the clock and remote config
    // rather than injected, so only this consent manager holds it.
    return TealiumTrackingConsent(
      tealium = tealium,
      trackingConsentState = TrackingConsentPreferences(
        appPreferenceRepository = appPreferenceRepository,
        dateTimeProvider = dateTimeProvider,
        configurationRepository = configurationRepository
      ),
      consentValuesInteractor = setConsentValuesInteractor,
      userSessionRepository = userSessionRepository,
      dataLayerTracker = tealiumDataLayerTracker
    )
  }

  @Provides
  @Singleton
  fun Logger(): Logger = NoOpViewTracker

  @Module
  interface TealiumBindings
}
