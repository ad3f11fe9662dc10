/*
 * Root Dagger module that includes PresenterModule, CoreBindingsModule and its own nested
 * bindings, while declaring no provider methods itself. The nested interface maps each app-wide
 * service interface to one implementation class. @Singleton scopes each binding, so every
 * injection point in the singleton component shares one instance. Swapping the implementation
 * behind a service means changing only its line here.
 */
package app.di10

import analytics5.Clock
import app.comparison2.ApplicationRepository
import app.comparison2.ApplicationRepositoryImpl
import app.consent4.TrackingStarter
import app.consent4.TrackingStarterImpl
import app.consent4.SwrveGeoSdkInitialiser
import app.consent4.SwrveGeoSdkInitialiserImpl
import app.core.ActivityStateTracker
import app.core.AppInfo
import app.core.AppStateMonitor
import app.core.PackageAppInfo
import app.core.StartupState
import app.core.StartupStateHolder
import app.core.SystemClock
import app.core2.AdvertisingIdProviderImpl
import app.core2.AdvertisingInfoProvider
import app.core2.FontScaleProvider
import app.core2.FontScaleProviderImpl
import app.di.singletons2.DeepLinkStore
import app.di.singletons2.DeepLinkStoreImpl
import concurrency.SchedulerProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import rxschedulers.RxSchedulers

@Module(includes = arrayOf(
        PresenterModule::class,
        RootModule.BindingsModule::class,
        CoreBindingsModule::class
))
class RootModule {

    @Module
    interface BindingsModule{
        @Binds @Singleton fun bindAppInfo(impl: PackageAppInfo): AppInfo
        @Binds @Singleton fun bindClock(impl: SystemClock): Clock
        @Binds @Singleton fun bindStartupState(impl: StartupStateHolder): StartupState
        @Binds @Singleton fun bindAppStateMonitor(impl: ActivityStateTracker): AppStateMonitor
        @Binds @Singleton fun bindDeepLinkStore(impl: DeepLinkStoreImpl): DeepLinkStore
        @Binds @Singleton fun bindSchedulerProvider(impl: RxSchedulers): SchedulerProvider
        @Binds @Singleton fun bindApplicationRepository(impl: ApplicationRepositoryImpl): ApplicationRepository
        @Binds @Singleton fun bindTrackingStarter(impl: TrackingStarterImpl): TrackingStarter
        @Binds @Singleton fun bindSwrveGeoSdkInitialiser(impl: SwrveGeoSdkInitialiserImpl): SwrveGeoSdkInitialiser
        @Binds @Singleton fun bindFontScaleProvider(impl: FontScaleProviderImpl): FontScaleProvider
        @Binds @Singleton fun bindAdvertisingInfoProvider(impl: AdvertisingIdProviderImpl): AdvertisingInfoProvider
    }
}
