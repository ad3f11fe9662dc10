package app.activity2

import android.app.Activity
import app.core.wiring.UiContractsHolder
import app.di.presenters.ScreenTracker
import app.di.presenters.ScreenTrackerImpl
import dagger.Module
import dagger.Provides
import home.di.HomeWidgets

@Module(
    includes = [
        HomeModule.HomeBindingsModule::class
    ]
)
class HomeModule {
    @Module
    interface HomeBindingsModule

    /**
     * Widgets are the screen entries registered under the "HOME" key, resolved against this
     * activity.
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
     * Lets consumers of ScreenTracker receive ScreenTrackerImpl.
     */
    @Provides
    fun bindContract (impl: ScreenTrackerImpl): ScreenTracker = impl
}
