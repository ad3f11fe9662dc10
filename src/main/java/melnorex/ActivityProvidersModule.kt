/*
 * Dagger providers that build helpers from injected factories. Each helper is bound to the
 * Activity supplied by whichever module includes this one. The sign-out checker takes the
 * CoreNavigator provided here. No provider has a scope annotation, so each injection point calls
 * its factory again and gets a new instance.
 */
package melnorex

import android.app.Activity
import app.click.ClickHandler
import app.core.mvp.RxHelperFactory
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.SignOutInProgressCheckerImpl
import app.di.singletons2.ToggleState
import dagger.Module
import dagger.Provides
import app.navigation2.CoreNavigator
import app.navigation2.UrlNavigator

@Module
object ActivityProvidersModule {

    @Provides
    fun provideFlowHost(activity: Activity, factory: RxHelperFactory.ActivityRxHelperFactory): RxHelperFactory {
        return factory.create(activity)
    }

    @Provides
    fun provideSignOutFlow(
        coreNavigator: CoreNavigator,
        pendingSignOutDataSource: ToggleState,
    ): SignOutInProgressChecker {
        // Pairs the navigator with the ToggleState injected under the name
        // pendingSignOutDataSource.
        return SignOutInProgressCheckerImpl(coreNavigator, pendingSignOutDataSource)
    }

    @Provides
    fun provideCoreNavigator(activity: Activity, factory: CoreNavigator.NavigatorFactory): CoreNavigator {
        return factory.createNavigator(activity)
    }

    @Provides
    fun provideClickHandler(activity: Activity, factory: ClickHandler.ClickHandlerFactory): ClickHandler {
        return factory.create(activity)
    }

    @Provides
    fun provideHomeView(activity: Activity, factory: UrlNavigator.UrlNavigatorFactory): UrlNavigator {
        // Binds UrlNavigator, built by its factory for the activity.
        return factory.create(activity)
    }
}
