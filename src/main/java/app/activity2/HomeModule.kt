/*
 * Wires the home screen's Dagger graph. An included bindings interface maps interface types to
 * their implementations. The outer class builds the home widget list from the activity and the
 * shared UI contract registry.
 */
package app.activity2

import android.app.Activity
import app.banner.BannerAnalytics
import app.banner.BannerTracker
import app.core.wiring.UiContractsHolder
import app.di.presenters.ScreenTracker
import app.di.presenters.ScreenTrackerImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import home.di.BannerViewModel
import home.di.HomeViewModel
import dagger.Provides
import home.di.HomeWidgets

@Module(
    includes = [
        HomeModule.HomeBindingsModule::class
    ]
)
class HomeModule {
    @Module
    interface HomeBindingsModule {
        /**
         * Adds the implementation to the multibound ViewModel map, so a map-backed factory can
         * look it up by the class given in the key annotation.
         */
        @Binds @IntoMap @ViewModelKey(BannerViewModel::class)
        fun bindHomeViewModel(impl: HomeViewModel): ViewModel

        @Binds fun bindBannerAnalytics(impl: BannerTracker): BannerAnalytics
    }

    /**
     * This method has no scope annotation, so each injection queries the screen provider again for
     * the entries registered under the HOME name.
     */
    @Provides
    fun provideHomeData(context: Activity, uiContractCollectionProvider: UiContractsHolder): HomeWidgets =
        HomeWidgets(
            uiContractCollectionProvider.registry.screenProvider.screenEntries(
                context,
                "HOME"
            )
        )

    /**
     * Exposes the concrete tracker through its interface. As a non-static provider, it needs a
     * module instance.
     */
    @Provides
    fun bindContract (impl: ScreenTrackerImpl): ScreenTracker = impl
}
