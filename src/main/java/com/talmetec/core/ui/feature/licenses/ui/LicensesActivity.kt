/*
 * Lists licensed libraries in a divided vertical list under a toolbar that has a title and up
 * navigation. Its presenter is injected through a Dagger component fetched by reflection from the
 * application. The presenter is attached once the content view, toolbar and list exist, and
 * detached when the content is destroyed. It is told about each resume and sends the library list
 * back through showLicenses. It hears about navigation and license taps through Rx streams backed
 * by the toolbar helper and the adapter's single click listener.
 */
package com.talmetec.core.ui.feature.licenses.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.res.ColourIds
import app.core.res.DrawableIds
import app.core.res.LayoutIds
import app.core.res.StringIds
import app.core.res.ViewIds
import com.talmetec.common.product.ui.context.activity
import melnorex.ActivityModule
import com.talmetec.core.domain.dagger.ActivityComponent
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.domain.models.LicensedLibrary
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.base.actionbar.forActivity
import com.talmetec.core.ui.extensions.setStatusBarColour
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Cancellable
import java.net.URI
import javax.inject.Inject

class LicensesActivity : BaseActivity(), QualifyingPurchasesView, ActionBarHost {

	@Inject
	lateinit var presenter: LicensesPresenter
	private lateinit var toolbarDelegate: ToolbarDelegate
	/**
	 * Created along with the activity, so licenseClicks can set its listener at any time; the same
	 * adapter is reused for every list update.
	 */
	private val licensesAdapter = LicensesAdapter()

	private fun setupRecyclerView() {
		findViewById<RecyclerView>(ViewIds.list).apply {
			layoutManager = LinearLayoutManager(this@LicensesActivity)
			DividerItemDecoration(this@LicensesActivity, DividerItemDecoration.VERTICAL).apply {
				// The !! throws during setup if the divider drawable cannot be resolved.
				setDrawable(ContextCompat.getDrawable(this@LicensesActivity, DrawableIds.listDivider)!!)
				addItemDecoration(this)
			}
			adapter = licensesAdapter
		}
	}

	private fun setupToolbar() {
		// toolbarDelegate is lateinit, so navigationClicks must not be called before this runs.
		toolbarDelegate = findViewById<Toolbar>(ViewIds.toolbar).let {
			ToolbarDelegate(it).apply {
				setTitleResource(this@LicensesActivity, StringIds.licensesTitle, true)
			}
		}

		setStatusBarColour(this, ContextCompat.getColor(this, ColourIds.licensesStatusBar))
	}

	override fun navigationClicks(): Observable<Unit> {
		return toolbarDelegate.navigationClicks()
	}

	override fun onResume() {
		super.onResume()
		presenter.onViewResumed()
	}

	override fun licenseClicks(): Observable<URI> {
		// The adapter holds only one listener, so each new subscription replaces the previous
		// one's. Disposing any subscription installs a no-op listener, which also silences every
		// other subscriber.
		return Observable.create { emitter: ObservableEmitter<URI> ->
			licensesAdapter.setLicenseClickListener { emitter.onNext(it) }
			emitter.setCancellable(Cancellable { licensesAdapter.setLicenseClickListener { Unit } })
		}
	}

	override fun showLicenses(licenses: List<LicensedLibrary>) {
		licensesAdapter.updateLicenses(licenses)
		findViewById<RecyclerView>(ViewIds.list).adapter = licensesAdapter
	}

	override fun injectDependencies() {
		// The application exposes its core component through a "get<ComponentName>" method
		val getterName = "get" + CoreComponent::class.java.simpleName
		// This is the same reflective lookup: getCoreComponent is invoked on the application, and
		// a missing or failing getter ends in an IllegalStateException.
		val coreComponent: ActivityComponent = try {
			applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
		} catch (e: Exception) {
			throw IllegalStateException("Unable to find $getterName", e)
		}
		// Injection fills presenter, which onCreateContent relies on.
		coreComponent.licensesComponent(ActivityModule(activity())).inject(this)
	}

	override fun onCreateContent(savedInstanceState: Bundle?) {
		setContentView(LayoutIds.activityLicenses)
		setupToolbar()
		setupRecyclerView()
		// The presenter is attached last, after the toolbar and list it may use have been set up.
		presenter.attachView(this)
	}

	override fun onDestroyContent() {
		presenter.detachView()
	}

	override fun getTransitionType(): ActionBarHost.TransitionType {
		return forActivity(this)
	}

	companion object {
		/**
		 * Builds an explicit intent for this screen; no extras are needed.
		 */
		fun newIntent(context: Context): Intent {
			return Intent(context, LicensesActivity::class.java)
		}
	}
}
