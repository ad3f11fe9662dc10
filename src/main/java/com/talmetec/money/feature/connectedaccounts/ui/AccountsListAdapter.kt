/*
 * RecyclerView adapter for connected accounts. setAccounts replaces the whole list and rebinds
 * every row. Each bind fills the logo and the account and provider names, and wires two click
 * targets. Click handlers live in fields that start as no-ops and can be replaced at any time.
 */
package com.talmetec.money.feature.connectedaccounts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.shared.money.R
import app.shared.money.domain.account.AuthenticatedAccount

/**
 * The connected accounts; tapping a row opens it, its action button acts on it.
 */
class AccountsListAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<AccountsListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var accounts: List<AuthenticatedAccount> = emptyList()
    /**
     * Read when a click happens, not at bind time, so a listener set after rows are bound still
     * takes effect.
     */
    private var onAccountClick: (AuthenticatedAccount) -> Unit = {}
    private var onAccountAction: (AuthenticatedAccount) -> Unit = {}

    fun setAccounts(accounts: List<AuthenticatedAccount>) {
        this.accounts = accounts
        // There is no diffing: every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    fun setOnAccountClickListener(listener: (AuthenticatedAccount) -> Unit) {
        onAccountClick = listener
    }

    fun setOnAccountActionListener(listener: (AuthenticatedAccount) -> Unit) {
        onAccountAction = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_connected_account, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = accounts[position]
        imageLoader.load(account.providerLogoUrl).into(holder.itemView.findViewById<ImageView>(R.id.connectedAccountLogo))
        holder.itemView.findViewById<TextView>(R.id.connectedAccountName).text = account.accountName
        holder.itemView.findViewById<TextView>(R.id.connectedAccountProvider).text = account.providerName
        holder.itemView.setOnClickListener { onAccountClick(account) }
        // The action view has its own listener, so a tap on it does not also fire the row click.
        holder.itemView.findViewById<View>(R.id.connectedAccountAction).setOnClickListener { onAccountAction(account) }
    }

    override fun getItemCount(): Int = accounts.size
}
