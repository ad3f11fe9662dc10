/*
 * Shows one recurring bill's merchant as a clickable row: name, icon, a line of subcategories and
 * an optional call-to-action label. bindModel can be called again with a new model. Each call
 * replaces the click listener and sets the visibility of every optional child again, so a reused
 * view shows nothing left over from a previous bind. A click on the row sends MerchantSelected,
 * carrying the model and its merchant, to the subject the caller passes in.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.image.ImageLoader
import app.image.ImageRequestBuilder as ImageRequest
import app.modules.money.R
import app.common.money.bill.model.RecurringBillModel as RecurringBillItem
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.merchant_category_layout.view.*

class MerchantCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.merchant_category_layout, this)
    }

    fun bindModel(
        model: RecurringBillItem.RecurringBill,
        viewEventSubject: Subject<RecurringBillDetailsViewEvent>,
        imageLoader: ImageLoader
    ) {
        // A new listener is set on every bind, so clicks always report the model from the latest
        // bind.
        setOnClickListener(CategoryClickListener(viewEventSubject, model))

        merchantCategoryNameTextView.text = model.details.merchant.name
        selectedImageView.visibility = View.GONE

        imageLoader.load(model.details.merchant.iconUrl).into(
            merchantCategoryIcon,
            object : ImageRequest.ImageLoadCallback {

                override fun onSuccess() {}

                // If the main icon fails, selectedIconUrl is loaded into the same view with no
                // callback, so a second failure is not handled.
                override fun onError() {
                    imageLoader.load(model.details.merchant.selectedIconUrl).into(merchantCategoryIcon)
                }
            }
        )

        val merchant = model.details.merchant

        // For example, subcategories named "A" and "B" give "A - B". An empty list gives "", which
        // hides the line below.
        val secondDescription = merchant.subcategories.joinToString(" - ") { it.name }

        merchantCategorySubcategories.apply {
            visibility = if (secondDescription.isNotEmpty()) View.VISIBLE else View.GONE
            text = secondDescription
        }

        when {
            // Order matters here: a merchant named "Unknown" that has subcategories gets the
            // duplicated text, not the unknown one.
            merchant.subcategories.isNotEmpty() -> {
                tellUsMoreCta.visibility = View.VISIBLE
                tellUsMoreCta.text = context.getText(R.string.duplicated)
            }

            // This is an exact, case-sensitive match on the merchant name.
            merchant.name == "Unknown" -> {
                tellUsMoreCta.visibility = View.VISIBLE
                tellUsMoreCta.text = context.getText(R.string.unknown)
            }

            else -> tellUsMoreCta.visibility = View.GONE
        }
    }

    // Holds the subject and the bound model, so onClick needs nothing from the view.
    private class CategoryClickListener(
        private val viewEventSubject: Subject<RecurringBillDetailsViewEvent>,
        private val model: RecurringBillItem.RecurringBill
    ) : View.OnClickListener {

        override fun onClick(view: View) =
            viewEventSubject.onNext(
                RecurringBillDetailsViewEvent.MerchantSelected(
                    model,
                    model.details.merchant
                )
            )
    }
}
