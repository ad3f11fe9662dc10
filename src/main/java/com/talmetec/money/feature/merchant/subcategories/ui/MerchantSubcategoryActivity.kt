/*
 * Shows the subcategories of one merchant category for a recurring bill card, lets the user pick
 * one, and forwards every user action to the presenter as a single stream of ViewEvents. newIntent
 * packs a MerchantSubcategoryModel into the intent, and onCreateContent reads it back, builds the
 * toolbar and list, then attaches the presenter with that model. The presenter drives the screen
 * through the view methods: loading, errors, the list and the bill card. Back presses, toolbar
 * navigation, FAB clicks, list action rows and retries all merge into one observable. The last
 * tapped subcategory is kept in selectedSubcategory and read when the FAB is clicked.
 */
package com.talmetec.money.feature.merchant.subcategories.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import shared.app.core.domain.error.type.ErrorMessageType
import app.image.ImageLoader
import shared.app.core.ui.view.ViewClicks
import shared.app.money.R
import app.modules.money.feature.bills.card.model.RecurringBillCard
import app.modules.money.feature.bills.card.view.RecurringBillCardBinder as RecurringBillCardViewHelper
import shared.app.money.feature.recurring.category.model.MerchantCategory

class MerchantSubcategoryActivity : BaseActivity(), MerchantSubcategoryView {

    @Inject
    lateinit var presenter: MerchantSubcategoryPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var toolbarDelegate: ToolbarDelegate
    private lateinit var subcategoryAdapter: SubcategoryAdapter

    /**
     * Null until the first tap on a subcategory row, then replaced on every later tap.
     */
    private var selectedSubcategory: SubcategoryListItem.Subcategory? = null

    private val viewEvents = PublishSubject.create<ViewEvent>()
    private val retryEvents = PublishSubject.create<ViewEvent>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_merchant_subcategory)

        // The key must match the one newIntent writes. A missing extra, or one of another type,
        // makes the safe cast yield null and so throws.
        val model = intent.extras?.getSerializable("MerchantSubcategoryModel") as? MerchantSubcategoryModel
            ?: throw IllegalArgumentException("Bundle value for key 'MerchantSubcategoryModel' was null")

        // observeViewEvents reads toolbarDelegate and showSubcategories reads subcategoryAdapter,
        // both lateinit, so these set-ups run before the presenter is attached.
        setUpToolbar(model.parentCategoryName)


        setUpRecyclerView()
        presenter.attachView(this, model)
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after its type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // Any failure, whether no such method, a failing invoke or a result that is not a
        // MoneyComponent, is rethrown as IllegalStateException with the getter name.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideMerchantComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    override fun onBackPressed() {
        // The default back handling is not called, so leaving the screen is up to the presenter
        // reacting to BackPressed.
        viewEvents.onNext(ViewEvent.BackPressed)
    }

    override fun setUpFab() {
        RecurringBillCardViewHelper.showFab(findViewById<FloatingActionButton>(R.id.selectCategoryFab))
    }

    override fun observeViewEvents(): Observable<ViewEvent> =
        viewEvents
            .mergeWith(
                toolbarDelegate.navigationClicks().map(ToViewEventMapper)
            )
            .mergeWith(
                ViewClicks.clicks(findViewById<FloatingActionButton>(R.id.selectCategoryFab)) {
                    // Before any subcategory has been tapped, this mapping yields null rather than
                    // a SelectCategoryClicked event.
                    selectedSubcategory?.let {
                        ViewEvent.SelectCategoryClicked(
                            it
                        )
                    }
                }
            )
            .mergeWith(retryEvents)

    override fun showError(errorMessageType: ErrorMessageType) {
        hideLoading()
        showErrorMessage(errorMessageType) {
            // Retry events from the error UI are sent into viewEvents, so the presenter sees them
            // on the same stream as other actions.
            setRetryEventSource(ErrorDelegate.ViewEventSource(viewEvents, ViewEvent::Retry))
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    override fun showSubcategories(subcategories: List<SubcategoryListItem.Subcategory>) {
        val showAllCategoriesLabel = getString(R.string.merchant_subcategory_show_all_categories)
        val cannotFindCategoryLabel = getString(R.string.merchant_subcategory_cannot_find_category)

        // Two action rows always follow the subcategories. For example, three subcategories give
        // five rows, and an empty list gives only the two action rows. Their callbacks push the
        // matching ViewEvent.
        subcategoryAdapter.setItems(
            subcategories +
                    SubcategoryListItem.ActionItem(
                        showAllCategoriesLabel,
                        SubcategoryAction.ShowAllCategories { viewEvents.onNext(ViewEvent.ShowAllCategoriesClicked) }
                    ) +
                    SubcategoryListItem.ActionItem(
                        cannotFindCategoryLabel,
                        SubcategoryAction.CannotFindCategory { viewEvents.onNext(ViewEvent.CannotFindCategoryClicked) }
                    )
        )
    }

    override fun showRecurringBillCard(recurringBillCard: RecurringBillCard) {
        RecurringBillCardViewHelper.bind(findViewById(R.id.recurringBillCardView), imageLoader, recurringBillCard)
    }

    private fun setUpRecyclerView() {
        subcategoryAdapter = SubcategoryAdapter()
        subcategoryAdapter.setOnSubcategoryClickListener { subcategoryItem ->
            if (selectedSubcategory == null) {
                viewEvents.onNext(ViewEvent.SubcategorySelected)
            }
            selectedSubcategory = subcategoryItem
        }

        val recyclerView = findViewById<RecyclerView>(R.id.merchantSubcategoriesRecyclerView)
        recyclerView.adapter = subcategoryAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // If the drawable lookup returns null, the decoration keeps its default divider
                // drawable.
                ContextCompat.getDrawable(
                    this@MerchantSubcategoryActivity,
                    R.drawable.list_divider
                )?.also {
                    this.setDrawable(it)
                }
            })
    }

    private fun setUpToolbar(parentCategoryName: String) {
        toolbarDelegate = ToolbarDelegate(findViewById<CentredToolbar>(R.id.toolbar)).apply {
            setupToolbar(this@MerchantSubcategoryActivity, parentCategoryName, true)
        }
    }

    /**
     * Turns each Unit emitted by toolbar navigation clicks into the single NavigationClicked
     * event, so it can merge with the other ViewEvent sources.
     */
    private object ToViewEventMapper : Function<Unit, ViewEvent.NavigationClicked> {

        override fun apply(it: Unit) = ViewEvent.NavigationClicked
    }

    companion object {

        /**
         * Bundles the card, provider name, parent category name and subcategories into one
         * serializable model under the key that onCreateContent reads.
         */
        fun newIntent(
            context: Context,
            recurringBillCard: RecurringBillCard,
            financialProviderName: String,
            parentCategoryName: String,
            subCategories: List<MerchantCategory>
        ): Intent =
            Intent(
                context,
                MerchantSubcategoryActivity::class.java
            ).putExtra(
                "MerchantSubcategoryModel",
                MerchantSubcategoryModel(
                    recurringBillCard,
                    financialProviderName,
                    parentCategoryName,
                    subCategories
                )
            )
    }
}
