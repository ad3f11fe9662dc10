package app.lib.money.features.savings.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.failure.ui.AuthFailureActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface SavingsComponent {
    fun inject(authFailureActivity: AuthFailureActivity)
}
