package app.di10

import analytics.tracking2.ScreenViewTracker
import analytics5.Clock
import analytics5.StringResolver
import app.adobe.AdobeErrorReporter
import app.adobe.AdobeModule
import app.adobe2.AdobeFailureListener
import app.analytics3.ScreenTrackerImpl
import app.base.SignOutGuard
import app.comparison2.MagicLinkActions
import app.comparison2.MagicLinkRepositoryImpl
import app.comparison2.ApplicationRepository
import app.comparison2.ApplicationRepositoryImpl
import app.core.ActivityStateTracker
import app.core.AppInfo
import app.core.AppStateMonitor
import app.core.PackageAppInfo
import app.core.StartupState
import app.core.StartupStateHolder
import app.core.SystemClock
import app.core.mvp.RxHelperFactory
import app.di.singletons2.DeepLinkStore
import app.di.singletons2.DeepLinkStoreImpl
import app.magiclink2.MagicLinkCoordinator
import app.magiclink2.MagicLinkCoordinatorImpl
import app.resources.AndroidStringResolver
import com.talmetec.core.ui.feature.web.ui.WebUrlDecorator
import concurrency.SchedulerProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import rxschedulers.RxSchedulers
import url.masking.UrlMasker

/**
 * All bindings come from the included modules; RootModule itself provides nothing.
 */
@Module(includes = arrayOf(
        PresenterModule::class,
        RootModule.BindingsModule::class,
        RootModule.TrackerBindings::class,
        AdobeModule::class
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
        @Binds @Singleton fun bindStringResolver(impl: AndroidStringResolver): StringResolver
        @Binds fun bindActivityRxHelperFactory(impl: SignOutGuard.Factory): RxHelperFactory.ActivityRxHelperFactory
        @Binds @Singleton fun bindMagicLinkCoordinator(impl: MagicLinkCoordinatorImpl): MagicLinkCoordinator
        @Binds @Singleton fun bindMagicLinkActions(impl: MagicLinkRepositoryImpl): MagicLinkActions
        @Binds fun bindUrlMasker(impl: WebUrlDecorator): UrlMasker
        @Binds @Singleton fun bindAdobeFailureListener(impl: AdobeErrorReporter): AdobeFailureListener
    }

    /**
     * The screen tracker class is internal to its module, so it is bound here apart.
     */
    @Module
    internal interface TrackerBindings {
        @Binds @Singleton fun bindScreenViewTracker(impl: ScreenTrackerImpl): ScreenViewTracker
    }
}
