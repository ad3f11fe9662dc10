/*
 * Runs the bills dashboard screen: a toolbar, a help panel, navigation buttons and a list of
 * insight cards. User actions become events on two streams for the presenter. Pre-load events
 * cover help, monthly summary, recurring bills, connected accounts and help closed. Post-load
 * events cover the all-insights link and insight card taps. Each stream merges a private subject,
 * which the activity pushes events into, with click streams from layout views. Back presses and
 * toolbar up clicks share one stream. The presenter pushes view models back through render.
 */
package com.talmetec.money.feature.dashboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.modules.help.template.model.content.HelpItem as HelpSection
import app.modules.help.template.model.content.HelpInfo as HelpTemplate
import app.modules.help.template.ui.delegate.TemplateHelpDelegate as QualifyingPurchasesView
import app.view.events.clicks
import app.modules.money.R
import app.modules.money.insights.cards.ui.widget.BillCard
import app.modules.money.insights.cards.ui.widget.CardAction
import app.modules.money.insights.cards.ui.widget.CardImage
import app.modules.money.insights.cards.ui.widget.CardView2
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class BillsDashboardActivity : BaseActivity(), BillsDashboardView {

    /**
     * Set in setupToolbar. backClicks throws if it is called before that has run.
     */
    private lateinit var toolbarDelegate: ToolbarDelegate
    /**
     * Being a PublishSubject, it drops back presses that happen before anyone subscribes.
     */
    private val backPressedPublishSubject = PublishSubject.create<Unit>()
    private val preLoadSubject = PublishSubject.create<PreLoadViewEvent>()
    private val postLoadSubject = PublishSubject.create<PostLoadViewEvent>()
    @Inject lateinit var presenter: BillsDashboardPresenter
    @Inject lateinit var templateHelpDelegate: QualifyingPurchasesView

    /**
     * Views are looked up on each call, so the layout must already be set. Each call builds a new
     * merged observable.
     */
    override fun preLoadEvents(): Observable<PreLoadViewEvent> {
        return preLoadSubject
            .mergeWith(findViewById<TextView>(R.id.helpView).clicks().map { PreLoadViewEvent.HelpClick })
            .mergeWith(findViewById<Button>(R.id.btnViewMonthlySummary).clicks().map { PreLoadViewEvent.MonthlySummaryClick })
            .mergeWith(findViewById<Button>(R.id.btnViewAllRecurringBills).clicks().map { PreLoadViewEvent.RecurringBillsClick })
            .mergeWith(findViewById<Button>(R.id.btnViewConnectedAccounts).clicks().map { PreLoadViewEvent.ConnectedAccountsClick })
    }

    override fun postLoadEvents(): Observable<PostLoadViewEvent> {
        return postLoadSubject
            .mergeWith(findViewById<TextView>(R.id.allInsightsCta).clicks().map { PostLoadViewEvent.AllInsightsClick })
    }

    /**
     * Each time the help panel closes, the listener pushes HelpClosed into the pre-load stream, so
     * the presenter learns of the close through the same events it already observes.
     */
    override fun showHelpContent() {
        templateHelpDelegate
            .show(
                findViewById<ConstraintLayout>(R.id.billsDashboardRoot),
                HelpTemplate(
                    getString(R.string.help_support),
                    listOf(HelpSection("", getString(R.string.bills_dashboard_help_updated_content), null))
                )
            )
        templateHelpDelegate.setOnCloseListener {
            preLoadSubject.onNext(PreLoadViewEvent.HelpClosed)
        }
    }

    override fun render(viewModel: RestaurantView) {
        // An insights error is only logged, so the container is left as it is.
        when (viewModel) {
            is RestaurantView.Insights.Loaded -> showInsightCards(viewModel.cards)
            is RestaurantView.Insights.Placeholder -> showPlaceholderInsight(viewModel.deeplink)
            is RestaurantView.Insights.Error -> logInsightsError(viewModel.error)
            is RestaurantView.InsightsCount -> showInsightsCount(viewModel.count)
        }
    }

    /**
     * super is not called, so the default back action does not happen here. Whatever subscribes to
     * backClicks decides what a back press does.
     */
    override fun onBackPressed() {
        backPressedPublishSubject.onNext(Unit)
    }

    override fun backClicks(): Observable<Unit> {
        return toolbarDelegate.navigationClicks()
            .map(UpClickMapper).mergeWith(backPressedPublishSubject)
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after its type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            // Any reflection failure or wrong return type is rethrown as IllegalStateException
            // with the getter name.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .provideLoansComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_bills_dashboard)
        // The toolbar is set up before attach so that toolbarDelegate is initialised if the
        // presenter asks for backClicks while attaching.
        setupToolbar()
        presenter.attach(this)
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(findViewById<CentredToolbar>(R.id.toolbar)).apply {
            setTitleResource(this@BillsDashboardActivity, R.string.bills_toolbar_label, true)
        }
    }

    private fun showInsightsCount(insightsCount: String) {
        findViewById<TextView>(R.id.allInsightsCta).apply {
            // The link stays hidden until a count arrives. A count of "5" is formatted into the
            // string resource.
            this.visibility = View.VISIBLE
            this.text = getString(R.string.num_insights_throughout_format, insightsCount)
        }
    }

    private fun showPlaceholderInsight(deeplink: String) {
        // The placeholder card has a resource image, a body and a call-to-action carrying the
        // given deeplink. Its second field is left null.
        val card = BillCard(
            CardImage.ResourceCardImage(R.drawable.ic_placeholder_insight),
            null,
            getString(R.string.bills_dashboard_placeholder_insight_body),
            CardAction(
                getString(R.string.bills_dashboard_placeholder_insight_cta_text),
                deeplink
            )
        )

        val cardView = CardView2(this@BillsDashboardActivity)
        cardView.bind(card) {
            // Tapping the card sends its action deeplink, which is the deeplink passed in, as a
            // post-load InsightClick.
            postLoadSubject.onNext(PostLoadViewEvent.InsightClick(card.action.deeplink))
        }

        // The container is never cleared, so every placeholder or card render adds to the views
        // already there.
        findViewById<LinearLayout>(R.id.insightsContainer).addView(cardView)
    }

    private fun logInsightsError(error: Throwable) {
        // Only the message text is logged. The throwable itself is not passed to Timber, so no
        // stack trace is recorded.
        Timber.e("Bill Dashboard Insights: ${error.message}")
    }

    private fun showInsightCards(insightCardList: List<BillCard>) {
        // Each card gets its own view and click handler, in list order. An empty list adds
        // nothing.
        insightCardList.forEach { insightCard ->
            val cardView = CardView2(this@BillsDashboardActivity)
            cardView.bind(insightCard) {
                postLoadSubject.onNext(PostLoadViewEvent.InsightClick(insightCard.action.deeplink))
            }

            findViewById<LinearLayout>(R.id.insightsContainer).addView(cardView)
        }
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            // No extras are needed, because the dashboard gets everything it shows from the
            // presenter.
            return Intent(context, BillsDashboardActivity::class.java)
        }
    }
}
