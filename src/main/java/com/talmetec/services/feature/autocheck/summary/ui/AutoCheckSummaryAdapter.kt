/*
 * Binds each summary item to a row that shows its title, optional text and optional star rating. A
 * tap pushes the row's type into a subject that itemClicks exposes. Rows are read from the held
 * list at each bind.
 */
package com.talmetec.services.feature.autocheck.summary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.services.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The summary's rows; a tap on a row reports its type.
 */
class AutoCheckSummaryAdapter(private var items: List<AutoCheckSummaryItem>) : RecyclerView.Adapter<AutoCheckSummaryAdapter.ViewHolder>() {

    private val clicks = PublishSubject.create<AutoCheckSummaryItem.SummaryItemType>()

    /**
     * Only swaps the list; rows already on screen keep their content until they are bound again.
     */
    fun updateItems(items: List<AutoCheckSummaryItem>) {
        this.items = items
    }

    fun itemClicks(): Observable<AutoCheckSummaryItem.SummaryItemType> = clicks

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auto_check_summary, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.text.text = item.text
        holder.text.visibility = if (item.text != null) View.VISIBLE else View.GONE
        // A null rating hides the bar and sets it to 0. FOUR, for example, shows 4 stars.
        holder.rating.visibility = if (item.rating != null) View.VISIBLE else View.GONE
        holder.rating.rating = item.rating?.stars?.toFloat() ?: 0f
        // The listener is reset at each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { clicks.onNext(item.type) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.summaryItemTitle)
        val text: TextView = view.findViewById(R.id.summaryItemText)
        val rating: RatingBar = view.findViewById(R.id.summaryItemRating)
    }
}
