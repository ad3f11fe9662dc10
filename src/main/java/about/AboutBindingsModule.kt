package about

import dagger.Module
import account.about.AboutActions
import account.about.AboutActionsImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import about2.AboutViewModel
import about2.AboutViewModelBase

/**
 * Puts the about view model in the map; AboutSubcomponent includes it among its modules.
 */
@Module
internal interface AboutBindingsModule {
    @Binds @IntoMap @ViewModelKey(AboutViewModelBase::class)
    fun bindViewModel(impl: AboutViewModel): ViewModel

    @Binds fun bindAboutActions(impl: AboutActionsImpl): AboutActions
}
