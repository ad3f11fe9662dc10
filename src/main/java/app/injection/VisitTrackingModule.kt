/*
 * Provides singleton visit tracking: a config from IdsConfigFactory feeds the SessionManager
 * factory, and the VisitTracker is set to one event name before use.
 */
package app.injection

import android.content.Context
import app.auth2.SessionManager
import app.di.presenter2.VisitTrackerImpl
import app.di.presenter2.VisitTracker
import app.config3.IdsConfigFactory
import app.tracking.events.VisitTrackingConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object VisitTrackingModule {

  @Provides
  @Singleton
  fun provideVisitTracking(context: Context, configuration: VisitTrackingConfiguration): SessionManager {
    val visitTrackingFactory = SessionManager.SessionManagerFactory(context, configuration)

    return visitTrackingFactory.create()
  }

  @Provides
  @Singleton
  fun provideVisitTrackingConfiguration(visitTrackingConfigurationFactory: IdsConfigFactory): VisitTrackingConfiguration {
   return visitTrackingConfigurationFactory.createConfig()
  }

  @Provides
  @Singleton
  fun provideCustomerCompliance(impl: VisitTrackerImpl): VisitTracker {
    // Sets the tracked event names on the implementation before handing it out; because the
    // binding is a singleton, this runs once per component.
    impl.updateEventNames(setOf("CustomerComplianceStatementAccepted"))

    return impl
  }
}
