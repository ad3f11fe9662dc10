/*
 * Recurring bills dashboard screen driven by RecurringBillsPresenter. It reads an optional month
 * and year from the intent into DashboardArgs, builds its own Dagger graph through a reflective
 * getter on the application, and then starts the presenter. The presenter drives the UI through
 * render states, billing-period tabs and help. User actions flow back through three
 * PublishSubjects that the presenter observes. The layout must be set and setupToolbar must run
 * before presenter.start, because observePreLoadEvents reads the lateinit toolbarDelegate.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.modules.money.R
import app.modules.money.feature.mapping.adapter.AllBillsAdapterMapper
import app.modules.money.feature.mapping.adapter.MonthlyBillsAdapterMapper
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent.Help
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillsAdapter
import app.modules.money.feature.recurringbills.dashboard.model.item.BillItem
import app.modules.money.feature.recurringbills.dashboard.model.item.MonthlyBillItem
import app.modules.help.template.model.content.HelpInfo as HelpConfig
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.ui.delegate.TemplateHelpDelegate
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ErrorDelegate
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.tabs.TabStyler
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.TabLayoutSelectionEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionReselectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent
import com.jakewharton.rxbinding3.material.selectionEvents
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.YearMonth

class RecurringBillsDashBoardActivity : BaseActivity(), RecurringBillsView {
  @Inject
  lateinit var presenter: RecurringBillsPresenter
  @Inject
  lateinit var imageLoader: ImageLoader
  @Inject
  lateinit var templateHelpDelegate: TemplateHelpDelegate
  @Inject
  lateinit var monthlyRecurringBillsAdapterMapper: MonthlyBillsAdapterMapper
  @Inject
  lateinit var allRecurringBillsAdapterMapper: AllBillsAdapterMapper

  private lateinit var toolbarDelegate: ToolbarDelegate

  /**
   * Receives BillingPeriodSelected from TabSelectionConsumer. observePreLoadEvents merges it with
   * toolbar up-clicks.
   */
  private val preLoadEvents = PublishSubject.create<PreLoadViewEvent>()
  /**
   * Receives Retry from the inline error view's button, and Toggle values from the error delegate
   * for dialog errors.
   */
  private val postLoadEvents = PublishSubject.create<PostLoadViewEvent>()
  /**
   * Receives item callbacks from each RecurringBillsAdapter, and Help.Support from the help
   * panel's action.
   */
  private val recurringBillEvents = PublishSubject.create<RecurringBillEvent>()

  companion object {
    private const val KEY_MONTH = "KEY_MONTH"
    private const val KEY_YEAR = "KEY_YEAR"

    // Extras are written only when both month and year are given. For example, newIntent(ctx, 3,
    // null) carries no extras, and onCreateContent falls back to DashboardArgs.Default.
    fun newIntent(context: Context, month: Int?, year: Int?): Intent {
      val intent = Intent(context, RecurringBillsDashBoardActivity::class.java)
      if (month != null && year != null) {
        intent.putExtra(KEY_MONTH, month)
        intent.putExtra(KEY_YEAR, year)
      }
      return intent
    }
  }

  /**
   * Dereferences the lateinit toolbarDelegate, so calling this before setupToolbar throws
   * UninitializedPropertyAccessException.
   */
  override fun observePreLoadEvents(): Observable<PreLoadViewEvent> =
    preLoadEvents.mergeWith(toolbarDelegate.navigationClicks().map { PreLoadViewEvent.UpClickEvent })

  override fun observePostLoadEvents(): Observable<PostLoadViewEvent> = postLoadEvents

  override fun getRecurringBillEvents() = recurringBillEvents

  override fun injectDependencies() {
    val application = applicationContext
    // Builds the getter name from the component's simple class name, giving "getMoneyComponent".
    val methodName = "get" + MoneyComponent::class.java.simpleName

    // The application exposes the component through a getter that is looked up by name.
    val moneyComponent: MoneyComponent
    // Any failure is rethrown as IllegalStateException naming the getter. This covers a missing
    // method, an invocation error, or a result that is not a MoneyComponent.
    try {
      val getMoneyComponent = application.javaClass.getMethod(methodName)
      moneyComponent = getMoneyComponent.invoke(application) as MoneyComponent
    } catch (e: Exception) {
      throw IllegalStateException("Unable to find $methodName", e)
    }

    // Injection fills the @Inject fields of this activity from the forecast subcomponent.
    moneyComponent
      .provideForecastComponent(ActivityModule(this.findActivity()))
      .inject(this)
  }

  override fun onCreateContent(savedInstanceState: Bundle?) {
    val args: DashboardArgs = intent.extras?.let {
      // containsKey is needed because Bundle.getInt returns 0 for an absent key, which would
      // otherwise look like a real month or year.
      val month = if (it.containsKey(KEY_MONTH)) it.getInt(KEY_MONTH) else null
      val year = if (it.containsKey(KEY_YEAR)) it.getInt(KEY_YEAR) else null

      if (month != null && year != null) {
        // Joda's YearMonth throws if the month is outside 1..12, so a bad extra fails here rather
        // than in the presenter.
        DashboardArgs.Month(YearMonth(year, month))
      } else {
        DashboardArgs.Default
      }
    } ?: DashboardArgs.Default

    // The layout must exist before setupToolbar and render call findViewById, since both look up
    // views from it.
    setContentView(R.layout.recurring_bills_dashboard_activity_layout)
    setupToolbar()
    presenter.start(this, args)
  }

  private fun setupToolbar() {
    toolbarDelegate = ToolbarDelegate(findViewById<CentredToolbar>(R.id.toolbar))
    toolbarDelegate.setTitleResource(this, R.string.title_recurring_bills, true)
  }

  /**
   * The when expression is exhaustive over the sealed states, so adding a state without a branch
   * fails to compile.
   */
  override fun render(model: RecurringBillState) = when (model) {
    RecurringBillState.Loading -> showLoading()
    is RecurringBillState.Monthly -> showMonthlyRecurringBills(model.bills)
    is RecurringBillState.All -> showAllRecurringBills(model.bills)
    is RecurringBillState.Error -> renderStateResult(model)
  }

  /**
   * Hides both the list and the error view, so only the progress bar shows while loading.
   */
  private fun showLoading() {
    findViewById<RecyclerView>(R.id.recurringBillsRecyclerView).visibility = View.GONE
    findViewById<View>(R.id.dashboardErrorView).visibility = View.GONE
    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
  }

  private fun showMonthlyRecurringBills(bills: List<MonthlyBillItem>) {
    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

    val recurringBillList = findViewById<RecyclerView>(R.id.recurringBillsRecyclerView)
    // A fresh adapter is built on every render and replaces the previous one. Its item callback
    // forwards each event to recurringBillEvents.
    val recurringBillsAdapter = RecurringBillsAdapter(imageLoader) { recurringBillEvents.onNext(it) }

    recurringBillsAdapter.setItems(monthlyRecurringBillsAdapterMapper.map(bills))

    recurringBillList.adapter = recurringBillsAdapter

    recurringBillList.visibility = View.VISIBLE
  }

  private fun showAllRecurringBills(bills: List<BillItem>) {
    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

    val recurringBillList = findViewById<RecyclerView>(R.id.recurringBillsRecyclerView)
    // Same flow as the monthly view, but items come from the all-bills mapper.
    val recurringBillsAdapter = RecurringBillsAdapter(imageLoader) { recurringBillEvents.onNext(it) }

    recurringBillsAdapter.setItems(allRecurringBillsAdapterMapper.map(bills))

    recurringBillList.adapter = recurringBillsAdapter

    recurringBillList.visibility = View.VISIBLE
  }

  private fun renderStateResult(state: RecurringBillState.Error) {
    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

    // Retryable errors show the inline error view. Retry emits the original cause, and each render
    // replaces the button's click listener. Dialog errors go to the base activity's handleError,
    // which gets postLoadEvents as an event source that wraps each emitted value in Toggle.
    when (state) {
      is RecurringBillState.Error.Retryable -> {
        findViewById<View>(R.id.dashboardErrorView).visibility = View.VISIBLE
        findViewById<Button>(R.id.retryButton).setOnClickListener {
          postLoadEvents.onNext(PostLoadViewEvent.Retry(state.cause))
        }
      }
      is RecurringBillState.Error.Dialog -> {
        handleError(state.cause) {
          addEventSource(ErrorDelegate.ViewEventSource(postLoadEvents) {
            PostLoadViewEvent.Toggle(it)
          })
        }
      }
    }
  }

  /**
   * Adds one tab per billing period, in list order. The tab to select is found through the
   * selected period's key, which is used as a tab index. For example, with selectedTab 2, the tab
   * at index billingPeriodList[2].key is selected. requireNotNull throws if that key is not a
   * valid tab position.
   */
  override fun showBillingPeriodTabs(billingPeriodList: List<BillingPeriod>, selectedTab: Int) {
    val recurringBillsTabs = findViewById<TabLayout>(R.id.recurringBillsTabs)
    billingPeriodList.forEach {
      val tab = recurringBillsTabs.newTab().apply { text = it.label }
      recurringBillsTabs.addTab(tab)
    }

    val currentMonthTab = requireNotNull(recurringBillsTabs.getTabAt(billingPeriodList[selectedTab].key))
    currentMonthTab.select()

    // Tab selection changes reach the presenter only through this subscription.
    recurringBillsTabs.selectionEvents()
      .doOnNext(TabSelectionConsumer(recurringBillsTabs, this, billingPeriodList, selectedTab))
      .subscribe()
  }

  /**
   * The help body depends on the type, Bills or Payments. The panel title is always the
   * help_support string.
   */
  override fun showHelp(helpEventType: Help.Type) {
    templateHelpDelegate.show(
      findViewById<ConstraintLayout>(R.id.recurringBillsDashboardRoot),
      HelpConfig(
        getString(R.string.help_support),
        listOf(HelpItem("", when (helpEventType) {
          Help.Type.Bills -> getString(R.string.recurring_bills_bills_content)
          Help.Type.Payments -> getString(R.string.recurring_bills_payments_content)
        }, null))
      )
    )
    // The help panel's action button is reported to the presenter as Help.Support through
    // recurringBillEvents.
    templateHelpDelegate.setOnActionListener { recurringBillEvents.onNext(Help.Support) }
  }

  private class TabSelectionConsumer(
    private val layout: TabLayout,
    private val activity: RecurringBillsDashBoardActivity,
    private val billingPeriodList: List<BillingPeriod>,
    selectedTab: Int
  ) : Consumer<TabLayoutSelectionEvent> {
    /**
     * Unselected tabs get the regular font, and selected or reselected tabs get the bold font.
     * Only a fresh selection emits BillingPeriodSelected, so reselecting a tab does not reload.
     * The period is looked up by tab position, which relies on tabs having been added in list
     * order.
     */
    override fun accept(event: TabLayoutSelectionEvent?) {
      when (event) {
        is TabLayoutSelectionUnselectedEvent -> TabStyler.style(event.tab, R.font.lato_regular, layout)
        is TabLayoutSelectionSelectedEvent -> {
          TabStyler.style(event.tab, R.font.lato_bold, layout)
          activity.preLoadEvents.onNext(PreLoadViewEvent.BillingPeriodSelected(billingPeriodList[event.tab.position]))
        }
        is TabLayoutSelectionReselectedEvent -> TabStyler.style(event.tab, R.font.lato_bold, layout)
        // The parameter is nullable because the Consumer interface comes from Java; a null event
        // is ignored.
        null -> Unit
      }
    }
  }
}
