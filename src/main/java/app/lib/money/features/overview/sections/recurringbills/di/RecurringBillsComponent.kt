/*
 * Declares a Dagger subcomponent for the profile decoration intro activity, with ActivityModule
 * and a nested module that binds ProfileDecorationIntroPresenter to its Impl. No MoneyProxyModule
 * is installed here.
 */
package app.lib.money.features.overview.sections.recurringbills.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroPresenter
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroPresenterImpl
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, RecurringBillsComponent.PresenterModule::class])
interface RecurringBillsComponent {
    fun inject(profileDecorationIntroActivity: ProfileDecorationIntroActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindProfileDecorationIntroPresenter(impl: ProfileDecorationIntroPresenterImpl): ProfileDecorationIntroPresenter
    }
}
