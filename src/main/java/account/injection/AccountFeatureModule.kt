/*
 * Dagger bindings for the account screen, where each @Binds method makes Dagger hand out the
 * parameter's concrete class wherever the return type is requested, so no implementation code runs
 * here.
 */
package account.injection

import account.screen.AccountViewModel
import account.screen.AccountViewModelBase
import androidx.lifecycle.ViewModel
import app.account3.AccountAnalyticsTracker
import app.account3.AccountEvents
import app.di.activity.AccountNavigator
import app.di.activity.AccountNavigatorImpl
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import movies.analytics.MoviesAnalyticsTracker
import movies.analytics.MoviesAnalyticsTrackerImpl

/**
 * Maps the account screen's view model under the base class that AccountFragment asks for, with what it needs.
 */
@Module
interface AccountFeatureModule {
    /**
     * The map key is AccountViewModelBase::class rather than AccountViewModel, so a lookup by the
     * base class in the ViewModel map yields this view model; changing either side breaks that
     * lookup.
     */
    @Binds @IntoMap @ViewModelKey(AccountViewModelBase::class)
    fun bindAccountViewModel(impl: AccountViewModel): ViewModel

    @Binds fun bindNavigator(impl: AccountNavigatorImpl): AccountNavigator
    @Binds fun bindAccountEvents(impl: AccountAnalyticsTracker): AccountEvents
    @Binds fun bindAppAnalytics(impl: MoviesAnalyticsTrackerImpl): MoviesAnalyticsTracker
}
