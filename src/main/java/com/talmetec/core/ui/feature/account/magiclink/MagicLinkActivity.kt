/*
 * Builds its own injection component and injects itself, then initScreen starts the presenter and
 * hands it a screen adapter together with either the opened link's token or the chosen flow. The
 * presenter drives the screen from then on: each active state it renders replaces the single step
 * fragment, and a completed state leaves the current step in place. Back presses do not close the
 * activity; they go through a subject for the presenter to handle. initScreen reads presenter, so
 * the injection in setupContentView must run first, or the lateinit access throws.
 */
package com.talmetec.core.ui.feature.account.magiclink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import account.magiclink.name.SetFullNameFragment
import app.account.view.SendLinkFragment
import app.base.BaseActivity
import app.di.injection.SetPasswordFragment
import app.dob.SetDobFragment
import app.injection.fields.LinkWasLostFragment
import app.magiclink.MagicLinkComponent
import app.magiclink.MagicLinkPresenter
import app.magiclink.MagicLinkScreen
import app.magiclink.MagicLinkViewState
import app.magiclink3.FlowCompletedFragment
import app.ui.injection.LinkExpiredFragment
import com.talmetec.core.domain.models.MagicLink
import com.talmetec.core.domain.providers.NetworkInformationProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import magiclink.sent.LinkWasSentFragment

/**
 * Hosts the e-mail link steps (send, sent, lost, expired, password, name, date of birth, done), one
 * fragment at a time, as the presenter's view state moves on. Started with a flow to ask for a link,
 * or with the token of a link that was opened.
 */
class MagicLinkActivity : BaseActivity() {

    /**
     * Extra keys. If an intent carries both, initScreen uses the token and ignores the flow.
     */
    companion object {
        private const val EXTRA_FLOW = "EXTRA_FLOW"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * Carries only the flow, so initScreen takes the flow branch and reads it back with
         * getSerializableExtra.
         */
        fun createIntent(context: Context, flow: MagicLink.Flow): Intent =
            Intent(context, MagicLinkActivity::class.java).putExtra(EXTRA_FLOW, flow)

        fun createIntentWithToken(context: Context, token: String): Intent =
            Intent(context, MagicLinkActivity::class.java).putExtra(EXTRA_TOKEN, token)
    }

    @Inject
    lateinit var networkInformationProvider: NetworkInformationProvider

    /**
     * Set by injectMagicLinkActivity in setupContentView; reading it before then throws.
     */
    @Inject
    internal lateinit var presenter: MagicLinkPresenter

    /**
     * Created on first use and then shared, so the activity and its step fragments inject from one
     * instance.
     */
    private val component by lazy { MagicLinkComponent.createComponent(this) }

    /**
     * A PublishSubject replays nothing, so back presses made before the presenter subscribes are
     * lost.
     */
    private val backEvents = PublishSubject.create<Unit>()

    private val screen = object : MagicLinkScreen {
        override fun render(viewState: MagicLinkViewState) = renderState(viewState)
        override fun observeBackEvents(): Observable<Unit> = backEvents
        override fun getCloseButtonClickEvents(): Observable<Unit> = Observable.never()
        // Emits Unit as soon as it is subscribed to, then completes.
        override fun observeDismissEvents(): Maybe<Unit> = Maybe.just(Unit)
        override fun observeRetryEvents(): Observable<Unit> = Observable.never()
        override fun close() = this@MagicLinkActivity.close()
    }

    /**
     * The component that the step fragments inject themselves from.
     */
    fun magicLinkComponent(): MagicLinkComponent = component

    override fun setupContentView() {
        component.injectMagicLinkActivity(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        // This is the container that renderState replaces steps into, found by the
        // android.R.id.content id.
        setContentView(FrameLayout(this).apply { id = android.R.id.content })
        presenter.onStart()
        val token = intent.getStringExtra(EXTRA_TOKEN)
        // A token from an opened link takes priority; otherwise a missing or non-flow extra falls
        // back to UNKNOWN.
        if (token != null) {
            presenter.onTokenReceived(screen, token)
        } else {
            val flow = intent.getSerializableExtra(EXTRA_FLOW) as? MagicLink.Flow ?: MagicLink.Flow.UNKNOWN
            presenter.onFlowSelected(screen, flow)
        }
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    /**
     * super is not called, so back no longer finishes the activity by itself; the press goes to
     * the presenter instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backEvents.onNext(Unit)
    }

    private fun renderState(viewState: MagicLinkViewState) {
        val step: Fragment = when (viewState) {
            // A submitted intent's progress (rendered as each submission starts and ends): the step stays.
            is MagicLinkViewState.CompletedState -> return
            is MagicLinkViewState.ActiveState.LinkSending -> SendLinkFragment()
            is MagicLinkViewState.ActiveState.LinkWasSent -> LinkWasSentFragment()
            is MagicLinkViewState.ActiveState.LinkWasLost -> LinkWasLostFragment()
            is MagicLinkViewState.ActiveState.LinkExpired -> LinkExpiredFragment()
            is MagicLinkViewState.ActiveState.PasswordSetting -> SetPasswordFragment()
            is MagicLinkViewState.ActiveState.FullNameSetting -> SetFullNameFragment()
            is MagicLinkViewState.ActiveState.DobSetting -> SetDobFragment()
            is MagicLinkViewState.ActiveState.FlowCompleted -> FlowCompletedFragment()
        }
        // replace removes whatever step is in the container; commit applies the change later, not
        // at once.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, step)
            .commit()
    }
}
