package app.di10

import androidx.lifecycle.ViewModel
import app.config.client.PelroRelTracker
import app.config.client.PelroRelTrackerImpl
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import di.profile.DalnoVoViewModel
import di.profile.PelroRelViewModel

/**
 * The previous-quotes widget's view model, under the base class the widget asks for, and its tracker.
 */
@Module
interface ViewModule {
    @Binds @IntoMap @ViewModelKey(PelroRelViewModel::class)
    fun bindPelroRelViewModel(impl: DalnoVoViewModel): ViewModel

    @Binds
    fun bindPelroRelTracker(impl: PelroRelTrackerImpl): PelroRelTracker
}
