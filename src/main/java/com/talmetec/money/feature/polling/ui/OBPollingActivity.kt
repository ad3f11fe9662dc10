/*
 * Hosts the open-banking polling screen: it reads a PollingData from the launching intent, starts
 * the presenter with itself as the PollingView, and turns each PollingState the presenter pushes
 * into calls on the polling animation view or into error dialogs. User actions come back to the
 * presenter as one merged stream of PollingViewEvent, built from this activity's own subject and
 * the animation view's two button streams. The presenter is a lateinit field used in
 * onCreateContent, so injection has to happen before that point.
 */
package com.talmetec.money.feature.polling.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.money.R
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_open_banking_polling.*
import javax.inject.Inject

class OBPollingActivity : BaseActivity(), PollingView {

    @Inject
    lateinit var presenter: PollingPresenter

    /**
     * A PublishSubject only hands events to subscribers present when they are emitted, so a Retry
     * or AccountsErrorAction emitted before viewEvents is subscribed is lost.
     */
    private val eventSubject = PublishSubject.create<PollingViewEvent>()

    companion object {

        private const val EXTRA_POLLING_DATA = "EXTRA_POLLING_DATA"

        // The data is read back with getSerializable under the same key in pollingDataFromIntent,
        // so the key and the stored type must match.
        fun createIntent(
            context: Context,
            pollingData: PollingData
        ) = Intent(context, OBPollingActivity::class.java).putExtra(EXTRA_POLLING_DATA, pollingData)
    }

    /**
     * Error and Accounts both show an error dialog; the only difference is which event the
     * dialog's action pushes.
     */
    override fun render(state: PollingState) {
        when (state) {
            is PollingState.Animating -> obPollingAnimation.setAnimationState(state.animationState)
            is PollingState.Static -> obPollingAnimation.setToStaticCardsState(state.cards.cardDetails)
            is PollingState.Error -> showError(state.errorDetails) {
                action {
                    eventSubject.onNext(PollingViewEvent.Retry)
                }
            }
            is PollingState.Accounts -> showError(state.accountDetails) {
                action {
                    eventSubject.onNext(PollingViewEvent.AccountsErrorAction)
                }
            }
        }
    }

    override fun onPause() {
        // The animation is reset before calling super, so returning to the screen starts from its
        // initial state.
        obPollingAnimation.resetToInitialState()
        super.onPause()
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type
        val appContext = applicationContext
        // For MoneyComponent this builds "getMoneyComponent", which is looked up as a no-argument
        // public method on the application object.
        val componentGetter = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(componentGetter).invoke(appContext) as MoneyComponent
        } catch (e: Exception) {
            // A missing method, a failed invocation or a failed cast all surface as this single
            // IllegalStateException.
            throw IllegalStateException("Unable to find $componentGetter", e)
        }
        component
            .provideRefundsComponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_open_banking_polling)
        presenter.start(this, pollingDataFromIntent())
    }

    private fun pollingDataFromIntent(): PollingData =
        intent.extras?.getSerializable(EXTRA_POLLING_DATA) as? PollingData
            ?: throw IllegalArgumentException("Bundle value for key '$EXTRA_POLLING_DATA' was null")

    override fun viewEvents(): Observable<PollingViewEvent> {
        // Events come from three sources: the secondary button maps to SecondaryButtonClicked, the
        // primary button maps to ShowAccounts, and dialog actions arrive through eventSubject.
        return eventSubject.mergeWith(obPollingAnimation.secondaryButtonClicks().map { PollingViewEvent.SecondaryButtonClicked })
            .mergeWith(obPollingAnimation.primaryButtonClicks().map { PollingViewEvent.ShowAccounts })
    }
}
