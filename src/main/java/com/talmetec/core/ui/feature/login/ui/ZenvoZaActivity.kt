/*
 * Shows a sign-in prompt whose create-account, sign-in, help, close and back-press events are
 * exposed as Observables for ZenvoZaPresenter. injectDependencies must have filled presenter
 * before onCreateContent uses it. onCreateContent sets the layout, caches the close button, styles
 * the help link, applies an optional body message from the launch intent and attaches the
 * presenter last. The presenter is detached in onDestroyContent before the base teardown runs.
 */
package com.talmetec.core.ui.feature.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.rx.ClickObservables
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.HtmlFormatter
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.transition.ActionBarHost

import app.resources.ids.ColorIds
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds

import io.reactivex.Observable

import javax.inject.Inject

class ZenvoZaActivity : BaseActivity(), ZenvoZaView, ActionBarHost {

    companion object Launcher {
        /**
         * A null messageOverride is stored as a null extra, so getStringExtra later returns null
         * and the layout's own body text stays.
         */
        fun createIntent(context: Context, messageOverride: String?): Intent {
            return Intent(context, ZenvoZaActivity::class.java).also {
                // This key must match the one read in onCreateContent exactly, spaces included, or
                // the override is silently dropped.
                it.putExtra("message override", messageOverride)
            }
        }
    }

    @Inject lateinit var presenter: ZenvoZaPresenter

    /**
     * Assigned in onCreateContent; calling closeClicks before then throws, because the lateinit
     * field is still unset.
     */
    private lateinit var closeButton: AppCompatImageView

    /**
     * Each call looks the button up again, so these streams can only be built once the layout is
     * set.
     */
    override fun createAccountClicks(): Observable<Unit> =
        findViewById<Button>(ViewIds.createAccountButton).run { ClickObservables.clicks(this) }

    override fun signInClicks(): Observable<Unit> =
        findViewById<Button>(ViewIds.signInButton).run { ClickObservables.clicks(this) }

    override fun helpClicks(): Observable<Unit> =
        findViewById<TextView>(ViewIds.helpAndSupportButton).run { ClickObservables.clicks(this) }

    override fun backPresses(): Observable<Unit> = ActivityEvents.backPresses(this)

    override fun closeClicks(): Observable<Unit> = ClickObservables.clicks(closeButton)

    private fun styleHelpButton() =
        findViewById<TextView>(ViewIds.helpAndSupportButton).let { textView ->
            HtmlFormatter.styleLinks(textView, ColorIds.link)
        }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activityZenvoZa)
        closeButton = findViewById(ViewIds.closeButton)
        styleHelpButton()

        intent.getStringExtra("message override")?.let { messageOverride ->
            findViewById<TextView>(ViewIds.loginBody).apply { text = messageOverride }
        }

        presenter.attachView(this)
    }

    override fun getTransitionType(): ActionBarHost.TransitionType {
        return ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM
    }

    override fun onDestroyContent() {
        presenter.detachView()
        super.onDestroyContent()
    }

    /**
     * For CoreComponent the getter name is getCoreComponent. A missing method, a failed call or a
     * result that is not a CoreComponent all end up as IllegalStateException naming that getter.
     */
    override fun injectDependencies() {
        // The application exposes the core component through a getter looked up by reflection.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .zenvoZaComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }
}
