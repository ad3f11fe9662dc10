package app.lib.money.features.refunds.ui.di

import dagger.Subcomponent
import com.talmetec.money.feature.polling.ui.OBPollingActivity
import com.talmetec.money.feature.polling.ui.animation.OpenBankingAnimationView
import com.talmetec.money.feature.polling.ui.animation.OpenBankingCardView

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface RefundsComponent {
    fun inject(oBPollingActivity: OBPollingActivity)
    fun inject(openBankingAnimationView: OpenBankingAnimationView)
    fun inject(openBankingCardView: OpenBankingCardView)
}
