/*
 * Shows an authentication failure screen whose only control is a button that sends the user back,
 * and attaches an injected presenter with this activity as its view. The presenter receives button
 * clicks through backClicks and answers with goBack, which runs the normal back handling.
 */
package com.talmetec.money.feature.failure.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.view.events.clicks
import app.modules.money.R
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import javax.inject.Inject

class AuthFailureActivity : BaseActivity(), AuthFailureView {

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideSavingsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    @Inject
    lateinit var presenter: AuthFailurePresenter

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_auth_failure)
        // Attached after setContentView, so that if the presenter reads backClicks during attach,
        // the button lookup finds the inflated view.
        presenter.attach(this)
    }

    override fun backClicks(): Observable<Unit> = findViewById<Button>(R.id.backToProvidersButton).clicks()

    override fun goBack() {
        onBackPressed()
    }

    /**
     * createIntent builds an explicit intent with no extras for launching this screen.
     */
    companion object Navigator {
        fun createIntent(context: Context): Intent = Intent(context, AuthFailureActivity::class.java)
    }
}
