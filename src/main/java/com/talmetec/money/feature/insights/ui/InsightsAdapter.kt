/*
 * setItems replaces the whole list and redraws it. Each row gets a fresh CardView2, and binding
 * gives that view its card plus a click that passes an InsightClick with the card's action deep
 * link to onEvent.
 */
package com.talmetec.money.feature.insights.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.modules.money.insights.cards.ui.widget.BillCard
import app.modules.money.insights.cards.ui.widget.CardView2

/**
 * Lists the insights as the dashboard's cards; a card's action sends its deep link.
 */
class InsightsAdapter(
    private val onEvent: (RestaurantView) -> Unit
) : RecyclerView.Adapter<InsightsAdapter.ViewHolder>() {

    data class Item(val card: BillCard)

    class ViewHolder(val cardView: CardView2) : RecyclerView.ViewHolder(cardView)

    private var items: List<Item> = emptyList()

    fun setItems(items: List<Item>) {
        this.items = items
        /**
         * No diff is computed, so every row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CardView2(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = items[position].card
        // The click lambda captures the card of this bind, so a recycled holder sends the link of
        // the card it now shows.
        holder.cardView.bind(card) { onEvent(RestaurantView.InsightClick(card.action.deeplink)) }
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size
}
