package app.lib.money.features.savings.di

import dagger.Subcomponent
import com.talmetec.money.feature.failure.ui.AuthFailureActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface SavingsComponent {
    fun inject(authFailureActivity: AuthFailureActivity)
}
