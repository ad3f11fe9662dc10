/*
 * The upgrade screen shows the current version name and styles the help-and-support text as a
 * link. It merges throttled taps on the upgrade button and that text into one UpgradeEvent stream,
 * and it exposes back presses as a separate stream. The presenter is a lateinit field, so
 * injectDependencies must fill it before onCreateContent uses it. onCreateContent inflates the
 * layout before attaching the presenter, and onDestroyContent detaches the presenter before the
 * base teardown runs.
 */
package com.talmetec.core.ui.feature.upgrade.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.HtmlFormatter
import io.reactivex.Observable
import javax.inject.Inject
import shared.app.lib.view.rx.ViewClicks
import shared.app.res.R

class UpgradeActivity : BaseActivity(), UpgradeView {

    @Inject
    lateinit var presenter: UpgradePresenter

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UpgradeActivity::class.java)
        }

    }
    
    private fun bindHelpAndSupport() {
        HtmlFormatter.applyLinkStyle(findViewById<TextView>(R.id.helpAndSupport), R.color.link_text)
    }

    override fun showCurrentVersion(versionName: String) {
        findViewById<TextView>(R.id.currentVersion).text = getString(R.string.current_version, versionName)
    }

    override fun getToolbarConfig(): ScreenConfig {
        return ScreenConfig.ToolbarStyle
    }

    override fun backEvents(): Observable<Unit> {
        return ActivityEvents.backPresses(this)
    }

    /**
     * Each source is throttled on its own and then merged: button taps become Upgrade and
     * help-text taps become GetHelpAndSupport. The views are looked up here, so this only works
     * once the layout from onCreateContent is set.
     */
    override fun uiEvents(): Observable<UpgradeEvent> {
        return ViewClicks.throttleClicks(findViewById<Button>(R.id.btnUpgrade))
                .map(UpgradeButtonClickMapper.CLICK_MAPPER)
                .mergeWith(ViewClicks.throttleClicks(findViewById<TextView>(R.id.helpAndSupport))
                        .map(UpgradeHelpClickMapper.CLICK_MAPPER))
    }

    override fun injectDependencies() {
        // The application exposes its CoreComponent through a getter found by name.
        val applicationContext = applicationContext
        // The getter name comes from the interface's simple name, so CoreComponent gives
        // "getCoreComponent". Renaming the interface changes which method is looked up.
        val getterName = "get" + CoreComponent::class.java.simpleName
        // A missing method, a failed invocation or a result that cannot be cast to CoreComponent
        // is rethrown as IllegalStateException naming the getter.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
                .upgradeComponent(ActivityModule(this.findActivity()))
                .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_upgrade)
        bindHelpAndSupport()
        // The presenter is attached only after the layout is inflated, so any view callback it
        // makes finds the views.
        presenter.attachView(this)
    }

    override fun onDestroyContent() {
        // The presenter is detached before the base class tears down.
        presenter.detachView()
        super.onDestroyContent()
    }


}
