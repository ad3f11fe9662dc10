/*
 * Binds a replaceable list of provider items to rows and reports taps through a settable callback.
 * setItems swaps the whole list and redraws every row. Each bind loads the logo, sets the name and
 * installs a click listener that wraps the row's item in AccountSelected.
 */
package com.talmetec.money.feature.reconnectaccounts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.modules.money.R

/**
 * The accounts whose connection must be renewed; tapping one selects it.
 */
class ReconnectAccountsAdapter(
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<ReconnectAccountsAdapter.ViewHolder>() {

    data class Item(val providerId: String, val providerName: String, val logoUrl: String?)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<Item> = emptyList()
    /**
     * A no-op until setItemSelectionListener runs, so taps before then are dropped.
     */
    private var onItemSelected: (MotResponse) -> Unit = {}

    fun setItems(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemSelectionListener(listener: (MotResponse) -> Unit) {
        onItemSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reconnect_account, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        imageLoader.load(item.logoUrl).into(holder.itemView.findViewById<ImageView>(R.id.reconnectAccountLogo))
        holder.itemView.findViewById<TextView>(R.id.reconnectAccountName).text = item.providerName
        // The lambda reads onItemSelected at tap time, so a listener set after binding still
        // receives the tap.
        holder.itemView.setOnClickListener { onItemSelected(MotResponse.AccountSelected(item)) }
    }

    override fun getItemCount(): Int = items.size
}
