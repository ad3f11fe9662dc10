/*
 * RecyclerView adapter for connected providers. setItems replaces the list and rebinds every row.
 * Each row shows the logo, the name and a pluralised account count, and taps go to the handler
 * given at construction.
 */
package com.talmetec.money.feature.connectedproviders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.money.feature.connectedproviders.model.ProviderItem
import app.image.ImageLoader
import app.modules.money.R

/**
 * The connected providers: logo, name and how many accounts each gives; tapping a row opens it.
 */
class ProvidersListAdapter(
    private val imageLoader: ImageLoader,
    private val onProviderClick: (ProviderItem) -> Unit
) : RecyclerView.Adapter<ProvidersListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<ProviderItem> = emptyList()

    fun setItems(items: List<ProviderItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_connected_provider, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        imageLoader.load(item.logoUrl).into(holder.itemView.findViewById<ImageView>(R.id.providerLogo))
        holder.itemView.findViewById<TextView>(R.id.providerName).text = item.name
        // The count both picks the plural form and fills the format argument: in English, 1 gives
        // the singular string and 0 or 3 the plural.
        holder.itemView.findViewById<TextView>(R.id.providerAccounts).text =
            holder.itemView.resources.getQuantityString(R.plurals.connected_providers_accounts, item.accountCount, item.accountCount)
        // The whole item is passed back, so the handler gets its id, name and logo.
        holder.itemView.setOnClickListener { onProviderClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
