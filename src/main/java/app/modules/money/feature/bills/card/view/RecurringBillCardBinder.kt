/*
 * Fills a recurring bill card view from a RecurringBillCard and shows a floating action button.
 * The two calls do not depend on each other.
 */
package app.modules.money.feature.bills.card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.modules.money.R
import app.modules.money.feature.bills.card.model.RecurringBillCard
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Fills the recurring bill card (item_recurring_bill_card) and shows the category screens' button.
 */
object RecurringBillCardBinder {

    fun bind(cardView: View, imageLoader: ImageLoader, recurringBillCard: RecurringBillCard) {
        // The logo URL is nullable and is passed to the loader as it is.
        imageLoader.load(recurringBillCard.merchantLogoUrl).into(cardView.findViewById<ImageView>(R.id.recurringBillLogo))
        cardView.findViewById<TextView>(R.id.recurringBillMerchant).text = recurringBillCard.merchantName
        // The amount is shown already formatted, because this binder does no formatting of its
        // own.
        cardView.findViewById<TextView>(R.id.recurringBillAmount).text = recurringBillCard.amount
    }

    fun showFab(fab: FloatingActionButton) {
        fab.show()
    }
}
