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
 * The recurring bills list: a row per bill with its logo, merchant and amount (a row tapped sends its bill).
 */
class RecurringBillsAdapter(
    private val imageLoader: ImageLoader,
    private val onEvent: (RecurringBillEvent) -> Unit
) : RecyclerView.Adapter<RecurringBillsAdapter.Holder>() {

    private var items: List<Item> = emptyList()

    fun setItems(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.recurring_bill_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.billMerchantName).text = item.merchantName
        holder.itemView.findViewById<TextView>(R.id.billAmount).text = item.amount
        imageLoader.load(item.logoUrl).into(holder.itemView.findViewById<ImageView>(R.id.billLogo))
        holder.itemView.setOnClickListener { onEvent(RecurringBillEvent.Bill(item.recurringPaymentPlanId)) }
    }

    /** A row of the list. */
    data class Item(val merchantName: String, val amount: String, val logoUrl: String?, val recurringPaymentPlanId: String)

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
