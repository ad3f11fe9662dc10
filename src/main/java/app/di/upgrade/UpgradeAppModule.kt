/*
 * Dagger bindings for the upgrade screen, added to those that ActivityModule already supplies.
 */
package app.di.upgrade

import melnorex.ActivityModule
import dagger.Module
import app.deprecation.DeprecationBannerActions
import app.deprecation.DeprecationBannerTracker
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.pridelin.UpgradeAppBasePresenter
import app.pridelin.UpgradeAppPresenter

@Module(
    includes = [
        ActivityModule::class
    ]
)
/**
 * Adds the upgrade view model to those from ActivityModule.
 */
interface UpgradeAppModule {
    /**
     * Puts UpgradeAppPresenter into the ViewModel map, keyed by UpgradeAppBasePresenter's class,
     * not its own.
     */
    @Binds @IntoMap @ViewModelKey(UpgradeAppBasePresenter::class)
    fun bindViewModel(impl: UpgradeAppPresenter): ViewModel

    /**
     * Any request for DeprecationBannerActions is served by DeprecationBannerTracker.
     */
    @Binds fun bindDeprecationBannerActions(impl: DeprecationBannerTracker): DeprecationBannerActions
}
