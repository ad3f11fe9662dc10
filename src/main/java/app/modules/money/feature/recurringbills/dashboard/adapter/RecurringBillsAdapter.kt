/*
 * Holds the rows of the recurring bills list, picks a layout for each row by its type, and binds
 * headers and bill rows. Taps on a header's help or on a bill row are turned into events and
 * passed to onEvent.
 */
package app.modules.money.feature.recurringbills.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.modules.money.R

/**
 * The recurring bills list: a header naming what the list holds (its help tapped sends the help for it), then a row per
 * bill with its logo, merchant and amount (a row tapped sends its bill).
 */
class RecurringBillsAdapter(
    private val imageLoader: ImageLoader,
    private val onEvent: (RecurringBillEvent) -> Unit
) : RecyclerView.Adapter<RecurringBillsAdapter.Holder>() {

    private var items: List<Row> = emptyList()

    /**
     * Replaces the whole list rather than merging it, and rebinds every row with no diffing. The
     * list is kept as it was given.
     */
    fun setItems(items: List<Row>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder inflates viewType
     * directly. Any row that is not a Header gets the bill layout.
     */
    override fun getItemViewType(position: Int) = if (items[position] is Header) R.layout.recurring_bills_header else R.layout.recurring_bill_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is Header -> {
                holder.itemView.findViewById<TextView>(R.id.billsHeaderTitle).setText(when (item.type) {
                    RecurringBillEvent.Help.Type.Bills -> R.string.recurring_bills_header_bills
                    RecurringBillEvent.Help.Type.Payments -> R.string.recurring_bills_header_payments
                })
                // The listener is set again on every bind, so a recycled view sends the event for
                // the row it now shows, not for the row it showed before.
                holder.itemView.findViewById<View>(R.id.billsHeaderHelp).setOnClickListener { onEvent(RecurringBillEvent.Help.Show(item.type)) }
            }
            is Item -> {
                holder.itemView.findViewById<TextView>(R.id.billMerchantName).text = item.merchantName
                holder.itemView.findViewById<TextView>(R.id.billAmount).text = item.amount
                // The logo URL may be null and is passed to the loader as it is.
                imageLoader.load(item.logoUrl).into(holder.itemView.findViewById<ImageView>(R.id.billLogo))
                holder.itemView.setOnClickListener { onEvent(RecurringBillEvent.Bill(item.recurringPaymentPlanId)) }
            }
        }
    }

    /** A row of the list. */
    sealed class Row

    /** The list's header: bills or payments. */
    data class Header(val type: RecurringBillEvent.Help.Type) : Row()

    /**
     * A bill row holds its text already formatted, along with the plan id it sends when tapped.
     */
    data class Item(val merchantName: String, val amount: String, val logoUrl: String?, val recurringPaymentPlanId: String) : Row()

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
