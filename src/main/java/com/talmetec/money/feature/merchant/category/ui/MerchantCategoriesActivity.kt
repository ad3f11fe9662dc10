/*
 * Shows a selectable list of merchant categories above a recurring bill card. The launch intent
 * carries a MerchantCategoryModel, which gives the adapter its preselected category id and is
 * passed to the presenter through bind. List taps, the toolbar, the back key and the FAB all feed
 * one ViewEvent stream returned by viewEvents. The presenter drives the screen through render,
 * showSelectCategoryFab and bindRecurringBillCard. selectedCategory is shared state: list taps
 * write it and the FAB click reads it.
 */
package com.talmetec.money.feature.merchant.category.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.modules.money.R
import app.modules.money.feature.bills.card.model.RecurringBillCard
import app.modules.money.feature.bills.card.view.RecurringBillCardBinder
import viewtext.throttledClickMap as mapClicks
import app.image.ImageLoader
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ErrorViewEvents
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showError
import com.talmetec.core.ui.base.showLoading
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_merchant_categories.*

class MerchantCategoriesActivity : BaseActivity(), MotResponse {
    private lateinit var toolbarDelegate: ToolbarDelegate

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: MerchantCategoriesPresenter

    private lateinit var merchantCategoriesAdapter: MerchantCategoriesAdapter

    // Holds the last leaf category tapped. It stays null until a category without sub categories
    // is chosen, and afterwards it is only replaced, never cleared.
    private var selectedCategory: CategoryData? = null

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_merchant_categories)
        setupToolbar()
        // Read before presenter.bind. A missing extra or a value of another type fails here with
        // IllegalArgumentException, so the presenter is never bound without a model.
        val model = intent.extras?.getParcelable<Parcelable>(EXTRA_MERCHANT_CATEGORY_MODEL) as? MerchantCategoryModel
            ?: throw IllegalArgumentException("Bundle value for key '$EXTRA_MERCHANT_CATEGORY_MODEL' was null")
        setupRecyclerView(model.selectedCategoryId)
        presenter.bind(this, model)
    }

    private fun setupRecyclerView(selectedCategoryId: String) {
        merchantCategoriesAdapter = MerchantCategoriesAdapter(
            selectedCategoryId,
            imageLoader,
            onCategoryClick = {
                // A category without sub categories is a final choice; otherwise drill down
                if (it.subCategories.isEmpty()) {
                    // Stored before CategoryChosen is emitted, so anything reacting to that event,
                    // and any later FAB click, already sees the new choice.
                    selectedCategory = CategoryData(it.id, it.name)
                    viewEventSubject.onNext(ViewEvent.CategoryChosen)
                } else {
                    viewEventSubject.onNext(ViewEvent.OpenSubCategories(it.name, it.subCategories))
                }
            },
            onNoCategoryClick = {
                viewEventSubject.onNext(ViewEvent.NoCategory)
            }
        )

        val recyclerView = merchantCategoriesRecyclerView
        recyclerView.adapter = merchantCategoriesAdapter
        val divider = DividerItemDecoration(this, RecyclerView.VERTICAL).apply {
            // The !! makes a missing divider drawable throw NullPointerException during setup.
            setDrawable(ContextCompat.getDrawable(this@MerchantCategoriesActivity, R.drawable.divider)!!)
        }
        recyclerView.addItemDecoration(divider)
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(toolbar).apply {
            setTitleResource(this@MerchantCategoriesActivity, R.string.merchant_categories_title, true)
        }
    }

    override fun render(viewState: RestaurantModel) {
        when (viewState) {
            is RestaurantModel.Loading -> showLoading()
            is RestaurantModel.Content -> {
                hideLoading()
                merchantCategoriesAdapter.setCategories(viewState.categories)
                // Runs after setCategories. When selectedPosition returns null, the list keeps its
                // current scroll position.
                merchantCategoriesAdapter.selectedPosition()?.let { index ->
                    merchantCategoriesRecyclerView.scrollToPosition(index)
                }
            }
            is RestaurantModel.Error -> {
                hideLoading()
                showError(viewState.error) {
                    // Retry clicks from the error view are mapped to ViewEvent.Retry and pushed
                    // into viewEventSubject, so they reach subscribers of viewEvents like every
                    // other event.
                    bind(ErrorViewEvents.ViewEventSource(viewEventSubject) { ViewEvent.Retry(it) })
                }
            }
        }
    }

    override fun showSelectCategoryFab() {
        RecurringBillCardBinder.showFab(selectCategoryFab)
    }

    // Created when the activity instance is constructed, so it already exists when onCreateContent
    // builds the adapter callbacks that write to it. A PublishSubject delivers only events emitted
    // after a subscriber attaches.
    private val viewEventSubject = PublishSubject.create<ViewEvent>()
    override fun viewEvents(): Observable<ViewEvent> {
        return viewEventSubject
            .mergeWith(toolbarDelegate.navigationClicks().map { ViewEvent.Back })
            .mergeWith(selectCategoryFab.mapClicks { selectedCategory?.run { ViewEvent.CategorySelected(merchantCategoryId, merchantCategoryName) } })
    }

    // super is not called, so the back key does not close the screen here. It only emits Back,
    // which is the same event as the toolbar navigation click.
    override fun onBackPressed() {
        viewEventSubject.onNext(ViewEvent.Back)
    }

    override fun injectDependencies() {
        // The application object exposes MoneyComponent through a "get<ComponentName>" method
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val moneyComponent = try {
            // Uses the same reflective getter lookup as the launcher screen, and any failure,
            // including a wrong return type, becomes IllegalStateException. The component is then
            // built with provideInsuranceComponent.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        moneyComponent
            .provideInsuranceComponent(
                ActivityModule(this.findActivity())
            )
            .inject(this)
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    override fun bindRecurringBillCard(recurringBillCard: RecurringBillCard) {
        RecurringBillCardBinder.bind(
            recurringBillCardView,
            imageLoader,
            recurringBillCard
        )
    }

    // Pairs the id and name of a leaf category; the FAB click copies both into CategorySelected.
    private data class CategoryData(
        val merchantCategoryId: String,
        val merchantCategoryName: String
    )

    companion object {
        /**
         * categoryId may be null. All three arguments are wrapped into one MerchantCategoryModel
         * under EXTRA_MERCHANT_CATEGORY_MODEL, which onCreateContent reads back.
         */
        fun createIntent(context: Context, recurringBillCard: RecurringBillCard, financialProvider: String, categoryId: String?): Intent =
            Intent(context, MerchantCategoriesActivity::class.java).putExtra(
                EXTRA_MERCHANT_CATEGORY_MODEL,
                MerchantCategoryModel(
                    recurringBillCard,
                    financialProvider,
                    categoryId
                )
            )
    }
}

private const val EXTRA_MERCHANT_CATEGORY_MODEL = "EXTRA_MERCHANT_CATEGORY_MODEL"
