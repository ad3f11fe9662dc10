/*
 * Shows the qualifying-purchases screen: a toolbar, product rows built from a string array with
 * some marked ineligible, and help and terms links. The presenter must be injected before
 * onCreateContent runs, since that method attaches it; onDestroyContent detaches it. User actions
 * reach the presenter as ClickEvent values merged from the back button, the toolbar menu item and
 * the two links.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talmetec.base.extensions.text.fromHtml
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.R as CoreR
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.rx.menuItemClickEvents
import com.talmetec.core.ui.rx.navigationClicks
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.toy.R
import com.talmetec.toy.domain.dagger.ToyComponent
import com.talmetec.toy.ui.feature.qualifyingpurchases.widget.ProductItemView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Unit
import kotlinx.android.synthetic.main.activity_qualifying_purchases.*
import javax.inject.Inject

class QualifyingPurchasesActivity : BaseActivity(), QualifyingPurchasesView, ActionBarHost {

    @Inject
    lateinit var presenter: QualifyingPurchasesPresenter
    private lateinit var toolbar: CentredToolbar
    /**
     * Carries events with no view source, such as BACK, and is merged with the view click streams
     * in clickEvents.
     */
    private val clickSubject = PublishSubject.create<ClickEvent>()
    override fun navigationEvents(): Observable<Unit> = navigationClicks()
    /**
     * Reads toolbar, so it must not be called before onCreateContent assigns it, or the lateinit
     * access throws; each call builds a new merged stream.
     */
    override fun clickEvents(): Observable<ClickEvent> =
        clickSubject
            .mergeWith(toolbar.menuItemClickEvents(CoreR.id.learn_more, ClickEvent.CLOSE))
            .mergeWith(terms_conditions.clicked().map(TermsConditionsMapper))
            .mergeWith(help_centre.clicked().map(HelpCentreMapper))

    override fun onBackPressed() {
        super.onBackPressed()
        // BACK is emitted only after super.onBackPressed() returns.
        clickSubject.onNext(ClickEvent.BACK)
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after it.
        val getterName = "get" + ToyComponent::class.java.simpleName
        // For ToyComponent the getter name is getToyComponent; any failure, such as a missing
        // getter or an application that returns something other than a ToyComponent, is rethrown
        // as IllegalStateException naming it.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as ToyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // The purchases subcomponent is built around the found activity and fills the @Inject
        // presenter field.
        component
            .createPurchasesComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_qualifying_purchases)
        toolbar = findViewById(R.id.toolbar)
        toolbar.inflateMenu(R.menu.activity_qualifying_purchases_menu)
        populateProducts()
        // Attached last, after toolbar is set and the rows exist, because clickEvents reads
        // toolbar.
        presenter.attach(this)
    }

    override fun onDestroyContent() = presenter.detach()

    private fun populateProducts() {
        // Clears old rows first so that a repeated call does not duplicate them.
        products.removeAllViews()
        val productList = resources.getStringArray(R.array.products)
        for (productName in productList) {
            val productView = ProductItemView(this)
            productView.setTitle(productName)
            // Matching is an exact, case-sensitive comparison, so a resource entry such as "Taxi
            // Insurance" would be shown as eligible.
            if (ineligibleProducts.contains(productName)) {
                productView.markIneligible()
                productView.contentDescription = getString(R.string.content_description_ineligible_product, productName)
            } else {
                productView.contentDescription = getString(R.string.content_description_eligible_product, productName)
            }
            // Each row fills the width and wraps its height.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            products.addView(productView, params)
        }
        qualifyingPurchasesBody.text = getString(R.string.qualifying_purchases_body).fromHtml()
        // Joins two description strings into one label for the not-eligible layout.
        notEligibleLayout.contentDescription = getString(R.string.content_description_not_eligible) +
                getString(R.string.content_description_not_purchases_list)
    }

    override fun getTransitionType() = ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM

    companion object IntentFactory {
        /**
         * These names must equal the R.array.products entries exactly for a row to be marked
         * ineligible.
         */
        private val ineligibleProducts = arrayOf(
            "Travel insurance", "Mobile phones", "Caravan insurance", "Motorhome insurance", "Taxi insurance"
        )

        /**
         * Builds an intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, QualifyingPurchasesActivity::class.java)
    }
}
