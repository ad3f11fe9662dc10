package app.di.onboarding2

import melnorex.ActivityModule
import androidx.lifecycle.ViewModel
import app.activity.ActivityAppNavigator
import app.activity.AppNavigator
import app.analytics.compare.CompareEvents
import app.analytics.compare.CompareTracker
import app.di12.HomeBaseViewModel
import app.di12.HomeViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ActivityModule::class
    ]
)
/**
 * The product grid's view model and what it asks of the activity, besides the bindings from ActivityModule.
 */
interface OnboardingModule {
    @Binds @IntoMap @ViewModelKey(HomeBaseViewModel::class)
    fun bindHomeViewModel(impl: HomeViewModel): ViewModel

    @Binds fun bindAppNavigator(impl: ActivityAppNavigator): AppNavigator
    @Binds fun bindCompareEvents(impl: CompareTracker): CompareEvents
}
