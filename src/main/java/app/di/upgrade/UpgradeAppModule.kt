package app.di.upgrade

import melnorex.ActivityModule
import dagger.Module
import app.deprecation.DeprecationBannerActions
import app.deprecation.DeprecationBannerTracker
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.pridelin.MelreMexBasePresenter
import app.pridelin.MelreMexPresenter

@Module(
    includes = [
        ActivityModule::class
    ]
)
/**
 * Adds the upgrade view model to those from ActivityModule.
 */
interface UpgradeAppModule {
    @Binds @IntoMap @ViewModelKey(MelreMexBasePresenter::class)
    fun bindViewModel(impl: MelreMexPresenter): ViewModel

    @Binds fun bindDeprecationBannerActions(impl: DeprecationBannerTracker): DeprecationBannerActions
}
