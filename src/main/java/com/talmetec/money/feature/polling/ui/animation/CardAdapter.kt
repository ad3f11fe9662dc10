/*
 * Shows the loaded cards in a RecyclerView, with each OpenBankingCardView sized to the width and
 * height passed along with the items. The size is read only when a holder is created, so holders
 * made earlier keep their old size. onBind converts each CardItem into CardDetails for
 * setupLoaded.
 */
package com.talmetec.money.feature.polling.ui.animation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The loaded cards as a list, each a card view of the size of the animation's card target.
 */
class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    private var items: List<CardItem> = emptyList()
    private var width = 0
    private var height = 0

    fun setItems(items: List<CardItem>, width: Int, height: Int) {
        this.items = items
        this.width = width
        this.height = height
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(OpenBankingCardView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(width, height) })

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.card.setupLoaded(OpenBankingCardView.CardDetails(item.amountLabel, item.accountTypeLabel, item.bankColorHex, item.bankLogoUrl))
    }

    override fun getItemCount() = items.size

    class CardViewHolder(val card: OpenBankingCardView) : RecyclerView.ViewHolder(card)
}
