/*
 * Hosts the insights screen as the view side of an injected presenter. The presenter pushes
 * RestaurantModel states into render, and the activity sends user actions back through a single
 * viewEvents stream. Loading, content and error each change which of the progress bar, list and
 * error view are visible. Back presses from the system and from the toolbar are merged into
 * backClicks instead of closing the screen directly, and showHelp opens a help panel whose
 * dismissal is reported as an event. The presenter is attached in onCreateContent and detached in
 * onDestroyContent.
 */
package com.talmetec.money.feature.insights.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.modules.help.template.model.content.HelpInfo
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.ui.delegate.TemplateHelpDelegate
import app.modules.money.R
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class YourInsightsActivity : BaseActivity(), MotResponse {

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideRecurringPlansComponent(ActivityModule(this.findActivity())).inject(this)
    }

    @Inject
    lateinit var presenter: QualifyingPurchasesView

    @Inject
    lateinit var templateHelpDelegate: TemplateHelpDelegate

    private lateinit var toolbarDelegate: ToolbarDelegate
    private val backPressedSubject = PublishSubject.create<Unit>()

    /**
     * Carries retry taps, adapter item events and help dismissals to the presenter. As a
     * PublishSubject it delivers only to current subscribers, so events emitted before the
     * presenter subscribes are dropped.
     */
    private val viewEventSubject = PublishSubject.create<RestaurantView>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_your_insights)
        // setupToolbar must run before presenter.attach, because backClicks reads the lateinit
        // toolbarDelegate and would throw if the presenter asked for it earlier.
        setupToolbar()
        presenter.attach(this)
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    override fun viewEvents(): Observable<RestaurantView> = viewEventSubject

    override fun render(model: RestaurantModel) {
        when (model) {
            RestaurantModel.Loading -> showLoading()
            is RestaurantModel.Content -> showInsights(model.insights)
            RestaurantModel.Error -> showError()
        }
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(findViewById<CentredToolbar>(R.id.toolbar)).apply {
            setTitleResource(this@YourInsightsActivity, R.string.your_insights_title, true)
        }
    }

    private fun showError() {
        findViewById<ProgressBar>(R.id.loadingInsightsProgressBar).visibility = View.GONE
        findViewById<View>(R.id.insightsErrorView).visibility = View.VISIBLE
        // The retry listener is set again each time the error state is shown, replacing any
        // earlier listener rather than adding another.
        findViewById<Button>(R.id.retryButton).setOnClickListener { viewEventSubject.onNext(RestaurantView.Retry) }
    }

    private fun showInsights(items: List<InsightsAdapter.Item>) {
        findViewById<ProgressBar>(R.id.loadingInsightsProgressBar).visibility = View.GONE
        findViewById<RecyclerView>(R.id.insightsRecyclerView).apply {
            // A new adapter is built on every Content render, and its callback feeds item events
            // straight into viewEventSubject.
            val adapter = InsightsAdapter(viewEventSubject::onNext).apply {
                setItems(items)
            }
            setAdapter(adapter)
            visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        findViewById<RecyclerView>(R.id.insightsRecyclerView).visibility = View.GONE
        findViewById<ProgressBar>(R.id.loadingInsightsProgressBar).visibility = View.VISIBLE
        findViewById<View>(R.id.insightsErrorView).visibility = View.GONE
    }

    override fun showHelp() {
        templateHelpDelegate.show(
            findViewById<ConstraintLayout>(R.id.billsDashboardRoot),
            HelpInfo(
                getString(R.string.help_support),
                listOf(HelpItem("", getString(R.string.bills_dashboard_help_updated_content), null))
            )
        )
        templateHelpDelegate.setOnCloseListener {
            viewEventSubject.onNext(RestaurantView.Help.Dismissed)
        }
    }

    /**
     * Does not call the superclass, so the system back button never finishes the activity by
     * itself. It only emits into backPressedSubject for the presenter to handle.
     */
    override fun onBackPressed() {
        backPressedSubject.onNext(Unit)
    }

    /**
     * map {} turns each navigation click into Unit, so it can merge with system back presses into
     * one stream.
     */
    override fun backClicks(): Observable<Unit> = toolbarDelegate.navigationClicks().map {}.mergeWith(backPressedSubject)

    companion object Navigator {
        fun createIntent(context: Context): Intent = Intent(context, YourInsightsActivity::class.java)
    }
}
