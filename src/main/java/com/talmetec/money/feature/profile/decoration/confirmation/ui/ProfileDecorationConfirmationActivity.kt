/*
 * Shows a confirmation screen whose single button is reported to the injected presenter as a
 * ViewAccounts event. The activity injects itself through a component found by reflection on the
 * Application. It then inflates its layout and attaches to the presenter, and it detaches the
 * presenter when its content is destroyed. Back presses are swallowed and produce no event.
 */
package com.talmetec.money.feature.profile.decoration.confirmation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.R
import com.talmetec.money.domain.dagger.MoneyComponent
import viewtext.throttledClickMap as mapClicks
import io.reactivex.Observable
import javax.inject.Inject

class ProfileDecorationConfirmationActivity : BaseActivity(),
    ProfileDecorationConfirmationView {

    companion object Launcher {
        fun newIntent(context: Context): Intent =
            Intent(context, ProfileDecorationConfirmationActivity::class.java)
    }

    @Inject
    lateinit var presenter: ProfileDecorationConfirmationPresenter

    override fun onBackPressed() {
        // Intentionally empty - this screen intentionally doesn't support Back navigation
    }

    override fun injectDependencies() {
        // The Application exposes the MoneyComponent through a "get<ComponentName>" method
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // Any failure here is rethrown as IllegalStateException naming the getter. That covers a
        // missing getter, an exception thrown by the getter, and a null or non-MoneyComponent
        // result that fails the cast.
        val component = try {
            applicationContext.javaClass.getMethod(getterName)
                .invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .provideSettingsComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun events(): Observable<ProfileDecorationConfirmationViewEvent> {
        return findViewById<Button>(R.id.viewAccountsButton)
            .mapClicks { ProfileDecorationConfirmationViewEvent.ViewAccounts }
    }

    /**
     * Lifecycle
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout must be set before attaching, because events() looks up the button with
        // findViewById.
        setContentView(R.layout.money_fragment_profile_decoration_confirmation)
        presenter.attachView(this)
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }
}
