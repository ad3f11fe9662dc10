/*
 * Injects a DeepLinkController.Factory through DeepLinkSubcomponent in setupContentView, then
 * initScreen builds the controller and calls its onCreate. The controller gets a lambda, not a
 * value, so it reads the CALLED_BY_MAIN_ACTIVITY extra each time it asks.
 */
package com.talmetec.core.ui.feature.deeplink

import android.os.Bundle
import app.base.BaseActivity
import app.base.SecurityState
import app.deeplink2.DeepLinkController
import app.deeplink2.DeepLinkSubcomponent
import javax.inject.Inject
import transition.Transition

class DeepLinkActivity : BaseActivity(), Transition {

    companion object

    @Inject
    lateinit var deepLinkActivityDelegateFactory: DeepLinkController.Factory

    /**
     * Lazy, so the factory is read only on first use; reading this before injection sets the
     * lateinit factory would throw.
     */
    private val deepLinkController: DeepLinkController by lazy {
        deepLinkActivityDelegateFactory.create(
            activity = this,
            wasCalledByMainActivityFunc = { calledByMainActivity() }
        )
    }

    override val securityState: SecurityState get() = SecurityState.RestrictedState
    override val transition: Transition.TransitionType get() {
        return Transition.TransitionType.NONE
    }

    fun calledByMainActivity(): Boolean {
        return intent.getBooleanExtra("CALLED_BY_MAIN_ACTIVITY", false)
    }

    override fun setupContentView() {
        DeepLinkSubcomponent.inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        deepLinkController.onCreate()
    }

    override fun shouldAllowDeepLinks(): Boolean {
        return false
    }
}
