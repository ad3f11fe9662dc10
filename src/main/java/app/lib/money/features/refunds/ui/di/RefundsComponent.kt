/*
 * Declares a Dagger subcomponent that injects the open banking polling activity and two of its
 * animation views. All three are served from one graph with ActivityModule, MoneyProxyModule and a
 * binding of PollingPresenter to PollingPresenterImpl.
 */
package app.lib.money.features.refunds.ui.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.polling.ui.OBPollingActivity
import com.talmetec.money.feature.polling.ui.PollingPresenter
import com.talmetec.money.feature.polling.ui.PollingPresenterImpl
import com.talmetec.money.feature.polling.ui.animation.OpenBankingAnimationView
import com.talmetec.money.feature.polling.ui.animation.OpenBankingCardView
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, RefundsComponent.PresenterModule::class])
interface RefundsComponent {
    fun inject(obPollingActivity: OBPollingActivity)
    /**
     * Dagger builds neither view, so each view must pass itself to its own overload before it uses
     * its injected members.
     */
    fun inject(openBankingAnimationView: OpenBankingAnimationView)
    fun inject(openBankingCardView: OpenBankingCardView)

    @Module
    interface PresenterModule {
        @Binds fun bindPollingPresenter(impl: PollingPresenterImpl): PollingPresenter
    }
}
