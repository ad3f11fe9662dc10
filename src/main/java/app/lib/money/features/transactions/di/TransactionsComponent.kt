package app.lib.money.features.transactions.di

import dagger.Subcomponent
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface TransactionsComponent {
    fun inject(consentScreenActivity: ConsentScreenActivity)
}
