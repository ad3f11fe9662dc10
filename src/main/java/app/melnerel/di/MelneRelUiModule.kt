package app.melnerel.di

import androidx.lifecycle.ViewModel
import app.di.presenter.MelneRelTracker
import app.di.presenter.MelneRelTrackerImpl
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import melnerel.ui.MelneRelViewModel
import melnerel.ui.MelneRelViewModel2

/**
 * The selector's view model, under the key its fragment asks for, and its tracker.
 */
@Module
internal interface MelneRelUiModule {
    @Binds @IntoMap @ViewModelKey(MelneRelViewModel::class)
    fun bindViewModel(impl: MelneRelViewModel2): ViewModel

    @Binds
    fun bindTracker(impl: MelneRelTrackerImpl): MelneRelTracker
}
