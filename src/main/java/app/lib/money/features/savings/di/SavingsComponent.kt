package app.lib.money.features.savings.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.failure.ui.AuthFailurePresenter
import com.talmetec.money.feature.failure.ui.AuthFailurePresenterImpl
import com.talmetec.money.feature.failure.ui.AuthFailureActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, SavingsComponent.PresenterModule::class])
interface SavingsComponent {
    fun inject(authFailureActivity: AuthFailureActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindAuthFailurePresenter(impl: AuthFailurePresenterImpl): AuthFailurePresenter
    }
}
