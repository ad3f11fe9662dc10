/*
 * Shows one bank account's details screen: the account card, the income and spending totals,
 * tabbed pages, and the no-activity or empty-account states. The activity acts as a passive view.
 * It injects its presenter and attaches it with the account id taken from the launching intent. It
 * then receives BankAccountDetailsViewModel values through renderViewModel and turns each one into
 * visibility, text and layout changes. User input flows back as Rx streams built from widget
 * clicks and from three PublishSubjects, fed by this class, the help dialog and the pager adapter
 * it is handed to. The presenter is detached in onDestroyContent.
 */
package com.talmetec.money.feature.accountdetails.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager

import app.lib.core.domain.model.error.ErrorMessageType
import app.view.events.clicks as clickEvents
import app.image.ImageLoader
import app.modules.help.template.model.content.HelpInfo as HelpContent
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.ui.delegate.TemplateHelpDelegate
import app.modules.money.R
import app.lib.money.domain.model.BankAccount
import app.lib.money.domain.model.ProviderStatus
import app.lib.money.ui.AccountCardBinder
import app.lib.money.ui.ProviderStatusBinder
import app.lib.money.ui.bills.adapter.RecurringBillsAdapterMapper
import app.lib.money.ui.recurring.bills.events.RecurringBillBaseModel
import app.lib.money.ui.recurring.bills.events.view.ViewClickHandler

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.BundleUtils
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.formatting.DateFormatter
import com.talmetec.core.ui.util.menuItemClicks
import com.talmetec.money.domain.dagger.MoneyComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent
import com.jakewharton.rxbinding3.material.selectionEvents

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.activity_bank_account_details.*

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

class BankAccountDetailsActivity : BaseActivity(), BankAccountDetailsView {

    /**
     * Carries view events raised in code rather than by a bound widget, such as the no-activity
     * help link, and viewEvents merges it with the click streams.
     */
    private val viewEventSubject = PublishSubject.create<BankAccountDetailsViewEvent>()
    /**
     * Receives tab selections from the TabLayout subscription and HelpClosed when the help dialog
     * closes; it is returned as-is from itemSelectionEvents.
     */
    private val itemSelectionSubject = PublishSubject.create<ItemSelectionEvent>()
    /**
     * Handed to AccountDetailsPagerAdapter; billCardEvents and recurringBillSelectionEvents are
     * filtered views of this single stream.
     */
    private val recurringBillSubject = PublishSubject.create<RecurringBillBaseModel>()

    /**
     * Assigned in onCreateContent; showAccountCard uses it to set the account name as the title.
     */
    private lateinit var toolbarDelegate: ToolbarDelegate
    /**
     * Assigned only in showAccountDetails, so the tab-selection handler that reads it exists only
     * after that call.
     */
    private lateinit var accountDetailsPagerAdapter: AccountDetailsPagerAdapter
    /**
     * Held so that a later showAccountDetails call can dispose the previous tab subscription
     * before subscribing again.
     */
    private var tabSelectionDisposable: Disposable? = null
    /**
     * Formats the month-and-year part of the last-updated text in showAccountCard.
     */
    private val lifecycleHelper = DateFormatter()

    @Inject
    lateinit var presenter: BankAccountDetailsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var templateHelpDelegate: TemplateHelpDelegate

    @Inject
    lateinit var recurringBillsAdapterMapper: RecurringBillsAdapterMapper

    override fun onCreateContent(savedInstanceState: Bundle?) {
        val intent = intent
        // The key is the one written by createIntent, so this activity expects to be started
        // through that factory.
        val accountId = BundleUtils.requireString(intent.extras, KEY_ACCOUNT_ID)

        setContentView(R.layout.activity_bank_account_details)
        // The toolbar title is set from a resource first and replaced by the account name once
        // showAccountCard runs.
        toolbarDelegate = ToolbarDelegate(toolbar).apply {
            setTitleResource(this@BankAccountDetailsActivity, R.string.bank_account_details_title, true)
        }

        // Attaching comes last, after the layout and toolbarDelegate exist, because the render
        // methods the presenter calls touch the synthetic views and toolbarDelegate.
        presenter.attachView(this, accountId)
    }

    override fun showUpdatedEvery24HoursHelp() {
        showHelpDialog(BankAccountDetailsActivity.HelpType.UPDATED_EVERY_24_HOURS)
    }

    override fun showSomethingWrongHelp() {
        showHelpDialog(BankAccountDetailsActivity.HelpType.SOMETHING_WRONG)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bank_account_details, menu)
        return true
    }

    override fun backEvents(): Observable<Unit> = ActivityEvents.backPresses(this)

    override fun itemSelectionEvents(): PublishSubject<ItemSelectionEvent> = itemSelectionSubject

    /**
     * Only the card-model items pushed into recurringBillSubject get through, and each is cast to
     * its concrete type.
     */
    override fun billCardEvents(): Observable<RecurringBillBaseModel.RecurringBillCardModel> = recurringBillSubject
            .filter { it is RecurringBillBaseModel.RecurringBillCardModel }
            .map { it as RecurringBillBaseModel.RecurringBillCardModel }

    /**
     * Selected-bill items are reduced to Unit, so subscribers learn that a bill was selected but
     * not which one.
     */
    override fun recurringBillSelectionEvents(): Observable<Unit> = recurringBillSubject
            .filter { it is RecurringBillBaseModel.ItemEvent.Bill.Selected }
            .map { Unit }

    /**
     * Merges the subject with one click stream per control, so the presenter subscribes once and
     * gets every user action as a BankAccountDetailsViewEvent.
     */
    override fun viewEvents(): Observable<BankAccountDetailsViewEvent> = viewEventSubject
            .mergeWith(accountNoActivityRetryButton.clickEvents().map<BankAccountDetailsViewEvent> { BankAccountDetailsViewEvent.RetryClicked })
            .mergeWith(toolbar.navigationClicks().map<BankAccountDetailsViewEvent> { BankAccountDetailsViewEvent.NavigationClicked })
            .mergeWith(toolbar.menuItemClicks(R.id.toolbarMenuItem, BankAccountDetailsViewEvent.MenuItemClicked))
            .mergeWith(helpItemView.clickEvents().map<BankAccountDetailsViewEvent> { BankAccountDetailsViewEvent.HelpItemClicked })
            .mergeWith(accountConnectionButton.clickEvents().map<BankAccountDetailsViewEvent> { BankAccountDetailsViewEvent.ConnectionButtonClicked })
            .mergeWith(accountNoActivityAddAccountButton.clickEvents().map<BankAccountDetailsViewEvent> { BankAccountDetailsViewEvent.AddAccountClicked })

    /**
     * Because the when is the function's expression body, the compiler requires every model case
     * to be covered, and adding a view-model type forces a branch here.
     */
    override fun renderViewModel(model: BankAccountDetailsViewModel) = when (model) {
        BankAccountDetailsViewModel.CardLoading -> showCardLoading()
        BankAccountDetailsViewModel.Loading -> showLoading()
        BankAccountDetailsViewModel.HideLoading -> hideProgressBars()
        is BankAccountDetailsViewModel.AccountLoaded -> showAccountCard(model.account)
        is BankAccountDetailsViewModel.DetailsLoaded -> showDetails(model.details)
        is BankAccountDetailsViewModel.EmptyAccount -> showEmptyAccountState()
        is BankAccountDetailsViewModel.NoActivity -> showNoActivityState(model)
    }

    override fun setConnectionStatus(providerStatus: ProviderStatus) {
        ProviderStatusBinder.bind(accountConnectionButton, providerStatus)
    }

    override fun injectDependencies() {
        // The application exposes each component through a "get<ComponentName>" accessor.
        val applicationContext = applicationContext
        // Builds the accessor name from the component's simple class name, for example "get" +
        // "MoneyComponent" gives "getMoneyComponent", which is then called with no arguments.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideAccountsComponent(ActivityModule(this.findActivity()))
                .inject(this)
    }

    override fun onDestroyContent() {
        presenter.detachView()
        super.onDestroyContent()
    }

    /**
     * Renders an account with no data: zero income and zero spending, the card layout, an
     * empty-account message with the add-account button instead of retry, and a help link.
     */
    private fun showEmptyAccountState() {
        hideProgressBars()
        moneyNestedScroll.setVisibility(View.VISIBLE)

        showIncomeAmount(BigDecimal.valueOf(0L))
        accountSpendingAmount.setText(AccountCardBinder.formatAmount(BigDecimal.valueOf(0L)))
        applyCardConstraints()

        accountNoActivityMessage.setText(getText(R.string.account_details_empty_account))
        accountNoActivityRetryButton.setVisibility(View.GONE)
        accountNoActivityAddAccountButton.setVisibility(View.VISIBLE)

        accountNoActivityHelp.setVisibility(View.VISIBLE)
        // Each tap on the help link pushes NoActivityHelpClicked into viewEventSubject, which
        // viewEvents forwards to the presenter.
        ViewClickHandler(accountNoActivityHelp)
                .onClick { viewEventSubject.onNext(BankAccountDetailsViewEvent.NoActivityHelpClicked) }

        // Runs last, after the visibility changes above, so that the measurement it makes reflects
        // the final content.
        updateToolbarBottomMargin()
    }

    private fun showNoActivityState(model: BankAccountDetailsViewModel.NoActivity) {
        hideProgressBars()
        moneyNestedScroll.setVisibility(View.VISIBLE)
        // The add-account button belongs to the empty-account state only. Retry is hidden here
        // and shown again only by the failed message below.
        accountNoActivityAddAccountButton.setVisibility(View.GONE)
        accountNoActivityRetryButton.setVisibility(View.GONE)

        // Empty shows a fixed message, Failed picks its text and retry visibility from the error
        // type, and WithMessage appends the model's message to the generic error text with a
        // single space between them.
        when (model) {
            BankAccountDetailsViewModel.NoActivity.Empty -> accountNoActivityMessage.setText(R.string.account_details_no_activity)
            is BankAccountDetailsViewModel.NoActivity.Failed -> showNoActivityMessage(model)
            is BankAccountDetailsViewModel.NoActivity.WithMessage -> accountNoActivityMessage.setText(getString(R.string.account_details_error_generic) + " " + model.message)
        }
    }

    /**
     * Maps the error type to a message and decides whether retry is offered. Retry is visible only
     * for Temporary or Service.Temporary, and is hidden for Generic and for any other type. For
     * example, Service.Temporary shows the service message with retry visible, while an unlisted
     * type shows the generic message with retry hidden.
     */
    private fun showNoActivityMessage(model: BankAccountDetailsViewModel.NoActivity.Failed) {
        accountNoActivityMessage.setText(getString(when (model.errorType) {
            is ErrorMessageType.Generic -> R.string.account_details_error_generic
            is ErrorMessageType.Temporary -> R.string.account_details_error_temporary
            is ErrorMessageType.Service.Temporary -> R.string.account_details_error_service
            else -> R.string.account_details_error_generic
        }))
        accountNoActivityRetryButton.setVisibility(if (model.errorType is ErrorMessageType.Generic ||
                model.errorType !is ErrorMessageType.Temporary && model.errorType !is ErrorMessageType.Service.Temporary) View.GONE else View.VISIBLE)
    }

    /**
     * Full-page loading hides the scroll content, while card loading below hides only the card and
     * leaves the scroll content as it was.
     */
    private fun showLoading() {
        accountInfoProgressBar.setVisibility(View.VISIBLE)
        moneyNestedScroll.setVisibility(View.GONE)
    }

    private fun showCardLoading() {
        accountCardProgressBar.setVisibility(View.VISIBLE)
        accountCardLayout.setVisibility(View.GONE)
        accountInfoProgressBar.setVisibility(View.VISIBLE)
    }

    private fun showAccountCard(account: BankAccount) {
        accountCardProgressBar.setVisibility(View.GONE)
        toolbarDelegate.setTitle(account.name)

        // The provider's colour string is parsed with Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        val cardColor = Color.parseColor(account.provider.colour)
        AccountCardBinder.setCardColour(accountCardDetailsView, cardColor)
        AccountCardBinder.setBackgroundColour(stickyCardBackground, cardColor, R.color.sticky_card_background)

        imageLoader.load(account.provider.logoUrl).into(cardLogo)
        imageLoader.load(account.provider.logoUrl).into(stickyCardLogo)

        cardAccountBalance.setText(AccountCardBinder.formatAmount(account.balance))
        // The sticky card copies the already formatted balance text, so the two balances always
        // show the same string.
        stickyCardAccountBalance.setText(cardAccountBalance.text)
        cardType.setText(account.type)

        accountCardLayout.setVisibility(View.VISIBLE)
        helpItemView.setVisibility(View.VISIBLE)
        // When lastUpdated is null, the help link keeps its previous text.
        account.syncStatus.lastUpdated?.let {
            helpItemView.findViewById<TextView>(R.id.helpLinkTextView).setText(
                    resources.getString(R.string.account_details_last_updated,
                            lifecycleHelper.format(it, "MMMM YYYY"),
                            DateTimeFormat.forPattern("hh:mma").print(it).lowercase(Locale.getDefault())))
        }
    }

    private fun showDetails(details: AccountDetailsModel) {
        hideProgressBars()
        // A null totalIn hides the income section entirely, whereas totalOut is always formatted
        // and shown.
        details.totals.totalIn?.let { showIncomeAmount(it) } ?: hideIncomeSection()
        accountSpendingAmount.setText(AccountCardBinder.formatAmount(details.totals.totalOut))

        applyCardConstraints()

        showAccountDetails(details)
        // Switches on the sticky card and registers the app-bar offset listener, so both only
        // happen once details are shown.
        setupStickyCardScrollListener()
    }

    private fun hideProgressBars() {
        accountCardProgressBar.setVisibility(View.GONE)
        accountInfoProgressBar.setVisibility(View.GONE)
    }

    private fun showAccountDetails(details: AccountDetailsModel) {
        accountInfoProgressBar.setVisibility(View.GONE)
        moneyTabs.setVisibility(View.VISIBLE)
        moneyTabsBottomShadow.setVisibility(View.VISIBLE)
        moneyViewPager.setVisibility(View.VISIBLE)

        // A new adapter is built for each details model and replaces any earlier one on the pager.
        accountDetailsPagerAdapter = AccountDetailsPagerAdapter(this, details, imageLoader, recurringBillSubject, recurringBillsAdapterMapper)
        moneyViewPager.setAdapter(accountDetailsPagerAdapter)

        moneyTabs.setupWithViewPager(moneyViewPager)
        // Disposing the earlier subscription keeps a previous subscription from reacting to
        // selections after the adapter has been replaced.
        tabSelectionDisposable?.dispose()
        tabSelectionDisposable = moneyTabs.selectionEvents()
                .doOnNext {
                    when (it) {
                        is TabLayoutSelectionUnselectedEvent -> applyTabTypeface(it.tab, R.font.tab_font_unselected)
                        is TabLayoutSelectionSelectedEvent -> {
                            // Looks up the selected tab's item in the current adapter by the tab's
                            // position, so tab order and adapter order must match.
                            itemSelectionSubject.onNext(ItemSelectionEvent.TabSelected(accountDetailsPagerAdapter.itemAt(it.tab.position)))
                            applyTabTypeface(it.tab, R.font.tab_font_selected)
                        }
                        else -> Unit
                    }
                }
                .subscribe()
    }

    private fun hideIncomeSection() {
        accountIncomeContainer.setVisibility(View.GONE)
        accountIncomeSeparator.setVisibility(View.GONE)
        accountSpendingContainer.setVisibility(View.VISIBLE)
    }

    /**
     * Walks the TabLayout's children by position: the first child must be a ViewGroup, each tab a
     * LinearLayout, and the text view the tab's second child. Any other structure makes one of
     * these casts throw ClassCastException.
     */
    private fun applyTabTypeface(tab: TabLayout.Tab, fontId: Int) {
        ((moneyTabs.getChildAt(0) as ViewGroup)
                .run { getChildAt(tab.position) as LinearLayout }
                .getChildAt(1) as AppCompatTextView)
                .run { typeface = ResourcesCompat.getFont(context, fontId) }
    }

    private fun showIncomeAmount(totalIn: BigDecimal) {
        accountIncomeContainer.setVisibility(View.VISIBLE)
        accountIncomeSeparator.setVisibility(View.VISIBLE)
        accountIncomeAmount.setText(AccountCardBinder.formatAmount(totalIn))
        accountSpendingContainer.setVisibility(View.VISIBLE)
    }

    /**
     * beginDelayedTransition is called before the new constraints are applied, so it captures the
     * old layout and animates the change to the constraints cloned from
     * bank_account_details_card_constraints.
     */
    private fun applyCardConstraints() {
        val layout = accountDetailsContent as ConstraintLayout
        TransitionManager.beginDelayedTransition(layout)
        ConstraintSet().apply {
            clone(this@BankAccountDetailsActivity, R.layout.bank_account_details_card_constraints)
            applyTo(layout)
        }
    }

    /**
     * A margin of zero is never applied here, so a margin set by an earlier call stays in place.
     */
    private fun updateToolbarBottomMargin() {
        computeToolbarBottomMargin().let {
            if (it != 0) {
                setToolbarBottomMargin(it)
            }
        }
    }

    // Space left below the scroll content when it is shorter than the area under the toolbar.
    private fun computeToolbarBottomMargin(): Int {
        // Measures the scroll content at the display width with its height capped at the display
        // height, then compares it with the space below the toolbar. For example, with a root of
        // 2000, a toolbar of 200 and content of 1200, the space is 1800 and the method returns
        // 600; content of 1900 returns 0.
        val size = Point()
        windowManager.defaultDisplay.getSize(size)

        moneyNestedScroll.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.y, View.MeasureSpec.AT_MOST))

        val heightDiffToAccountInfo = root.height - toolbar.height - moneyNestedScroll.measuredHeight
        val heightDiffToTabHeader = root.height - toolbar.height

        return if (moneyNestedScroll.measuredHeight > heightDiffToTabHeader) 0 else heightDiffToAccountInfo
    }

    /**
     * The modified params are set back on the toolbar with setLayoutParams so that the new bottom
     * margin is laid out.
     */
    private fun setToolbarBottomMargin(maxScroll: Int) {
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    bottomMargin = maxScroll
                }
                .run { toolbar.setLayoutParams(this) }
    }

    private fun setupStickyCardScrollListener() {
        stickyCard.setVisibility(View.VISIBLE)
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset: Int ->
            val isSticky = Math.abs(verticalOffset / appBarLayout.getTotalScrollRange().toFloat()) > 0.5f
            stickyCard.isSelected = isSticky
            stickyCardLogo.isSelected = isSticky
            stickyCardAccountBalance.isSelected = isSticky
            stickyCardBackground.isSelected = isSticky
            accountCardLayout.isSelected = isSticky
        })
    }

    /**
     * Shows a single help item built from the given type's title and message strings, with
     * moneyViewPager passed as the view to show it from.
     */
    private fun showHelpDialog(helpType: BankAccountDetailsActivity.HelpType) {
        moneyViewPager.run {
            templateHelpDelegate.show(this, HelpContent(
                    getString(R.string.account_details_help_dialog_heading),
                    listOf(HelpItem(
                            getString(helpType.titleId),
                            getString(helpType.messageId),
                            null
                    ))
            ))
        }
        // Closing the dialog emits HelpClosed on itemSelectionSubject, which the presenter
        // receives through itemSelectionEvents.
        templateHelpDelegate.setOnCloseListener {
            itemSelectionSubject.onNext(ItemSelectionEvent.HelpClosed)
        }
    }

    companion object {

        private const val KEY_ACCOUNT_ID = "account_id"

        /**
         * Stores the account id under the same key that onCreateContent reads back.
         */
        fun createIntent(context: Context, accountId: String): Intent = Intent(context, BankAccountDetailsActivity::class.java)
                .putExtra(KEY_ACCOUNT_ID, accountId)

    }

    /**
     * Each help type pairs the string resource ids that showHelpDialog uses for the dialog's title
     * and message.
     */
    private enum class HelpType private constructor(val titleId: Int, val messageId: Int) {
        UPDATED_EVERY_24_HOURS(R.string.help_updated_every_24_hours_title, R.string.help_updated_every_24_hours_message),
        SOMETHING_WRONG(R.string.help_something_wrong_title, R.string.help_something_wrong_message)
    }

}
