/*
 * Shows a screen whose content is built from items supplied by an injected UI contract, sorted by
 * their order value and added to a container, with the toolbar set up first. The presenter gets
 * click streams for the privacy policy, licenses and terms buttons, and it sets the version
 * through showVersion. It is attached only after the layout, toolbar and items are in place, and
 * detached in onDestroyContent. presenter.resume runs on every onResume. Dependencies come from
 * the core component, which is found on the application by reflection.
 */
package com.talmetec.core.ui.feature.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.shared.resources.ColorIds
import app.shared.resources.LayoutIds
import app.shared.resources.StringIds
import app.shared.resources.ViewIds
import com.talmetec.common.product.ui.contract.AboutUiContract
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.base.actionbar.NavigationHelper
import com.talmetec.core.ui.contract.UiContractProvider
import com.talmetec.core.ui.rx.clicks
import com.talmetec.core.ui.util.ActivityEvents
import io.reactivex.Observable
import javax.inject.Inject

class AboutActivity : BaseActivity(), AboutView, ActionBarHost {

    override fun getTransitionType(): ActionBarHost.TransitionType {
        // The transition type is whatever NavigationHelper.create returns for this activity.
        return NavigationHelper.create(this)
    }

    @Inject
    lateinit var uiContractCollectionProvider: UiContractProvider

    @Inject
    lateinit var presenter: AboutPresenter

    /**
     * Each call looks the button up again, so the click methods only work after setContentView has
     * run in onCreateContent.
     */
    override fun privacyPolicyClicks(): Observable<Unit> =
        findViewById<TextView>(ViewIds.btnPrivacyPolicy).clicks()

    override fun licensesClicks() =
        findViewById<TextView>(ViewIds.btnLicenses).clicks()

    override fun showVersion(versionName: String) {
        findViewById<TextView>(ViewIds.lblVersion)
            .text = versionName
    }

    override fun termsClicks(): Observable<Unit> =
        findViewById<TextView>(ViewIds.btnTermsAndConditions).clicks()

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The presenter is told first, then onBackPressed does the default back handling.
        // Returning true tells the framework that up navigation was handled.
        presenter.navigateUp()
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        // The title is set before the toolbar becomes the support action bar.
        toolbar.title = getString(StringIds.aboutTitle)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.m(true)
        supportActionBar?.o(true)
        // The toolbar colour is resolved through ContextCompat and applied to this activity.
        ActivityEvents.applyColor(this, androidx.core.content.ContextCompat.getColor(this, ColorIds.toolbarColor))
    }

    override fun injectDependencies() {
        val context = applicationContext
        // The application exposes the core component through a getter named after the component type
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // As on the other screens, a missing or mistyped getCoreComponent getter on the
            // application becomes an IllegalStateException.
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        with(this.findActivity()) {
            // apply returns the component, which is discarded, so only the inject call matters.
            coreComponent.aboutComponent(ActivityModule(this)).apply {
                inject(this@AboutActivity)
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Order matters here: the layout must exist before setupToolbar and populateItems look up
        // views, and the presenter is attached last so that its view lookups succeed.
        setContentView(LayoutIds.activityAbout)
        setupToolbar()
        populateItems(resolveUiContract())
        presenter.attach(this)
    }

    private fun resolveUiContract(): AboutUiContract =
        uiContractCollectionProvider.collection()
            .aboutUiContract()

    private fun populateItems(aboutUiContract: AboutUiContract) {
        with(findViewById<ViewGroup>(ViewIds.aboutContainer)) {
            // Clearing old children first means a second call rebuilds the list instead of
            // duplicating it.
            removeAllViews()
            // sortedWith is stable, so items with equal order keep the contract's order. For
            // example, orders 2a, 1, 2b become 1, 2a, 2b.
            aboutUiContract.items(this@AboutActivity).sortedWith(ContractComparator()).forEach {
                addView(it.view)
            }
        }
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    private class ContractComparator : Comparator<AboutUiContract.Item> {

        /**
         * Items are sorted ascending, so a lower order() value is shown higher in the container.
         */
        override fun compare(item: AboutUiContract.Item, other: AboutUiContract.Item) =
            compareValues(item.order(), other.order())
    }

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            // No extras are added, so the screen needs nothing from its caller.
            val intent: Intent = Intent(context, AboutActivity::class.java)
            return intent
        }
    }
}
