package howtousedi

import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.multibindings.IntoMap
import melnevan.ui.RewardsPresenter
import melnorex.FragmentModule

/**
 * Fills MelneVanFragment's injected fields; RewardsComponent creates it for the fragment.
 */
@Subcomponent(modules = [FragmentModule::class, HowToUseRewardsSubcomponent.ViewModels::class])
interface HowToUseRewardsSubcomponent {
    fun inject(fragment: MelneVanFragment)

    /** The screen's view model, under the class its screen asks for. */
    @Module
    interface ViewModels {
        @Binds @IntoMap @ViewModelKey(RewardsPresenter::class)
        fun bindViewModel(impl: RewardsPresenter): ViewModel
    }
}
