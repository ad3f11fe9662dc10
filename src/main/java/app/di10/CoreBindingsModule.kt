/*
 * Binds app-level interfaces to their implementations for Dagger and also pulls in the bindings of
 * AdobeModule. The four @Singleton bindings share one instance per scoped component. The two
 * unscoped ones keep no instance through this module, so they get whatever scope their
 * implementation carries.
 */
package app.di10

import analytics.tracking2.ScreenViewTracker
import analytics5.StringResolver
import app.adobe.AdobeModule
import app.analytics3.ScreenTrackerImpl
import app.base.SignOutGuard
import app.comparison2.MagicLinkActions
import app.comparison2.MagicLinkRepositoryImpl
import app.core.mvp.RxHelperFactory
import app.magiclink2.MagicLinkCoordinator
import app.magiclink2.MagicLinkCoordinatorImpl
import app.resources.AndroidStringResolver
import com.talmetec.core.ui.feature.web.ui.WebUrlDecorator
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import url.masking.UrlMasker

/**
 * App-wide bindings that the core screens' subcomponents ask for. Internal, as the screen tracker
 * class is.
 */
@Module(includes = [AdobeModule::class])
internal interface CoreBindingsModule {
    @Binds @Singleton fun bindScreenViewTracker(impl: ScreenTrackerImpl): ScreenViewTracker
    @Binds @Singleton fun bindStringResolver(impl: AndroidStringResolver): StringResolver
    /**
     * A nested factory of SignOutGuard serves as the activity RxHelperFactory. It is unscoped, so
     * each request may get a new one.
     */
    @Binds fun bindActivityRxHelperFactory(impl: SignOutGuard.Factory): RxHelperFactory.ActivityRxHelperFactory
    @Binds @Singleton fun bindMagicLinkCoordinator(impl: MagicLinkCoordinatorImpl): MagicLinkCoordinator
    @Binds @Singleton fun bindMagicLinkActions(impl: MagicLinkRepositoryImpl): MagicLinkActions
    @Binds fun bindUrlMasker(impl: WebUrlDecorator): UrlMasker
}
