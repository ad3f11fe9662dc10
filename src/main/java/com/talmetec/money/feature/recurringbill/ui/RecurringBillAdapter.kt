/*
 * Shows a payment list fixed at construction. Nothing replaces it, so new payments need a new
 * adapter. Each bind looks up the row's two text views and fills them.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.money.bill.model.RecurringBillModel
import app.lib.money.ui.AccountCardBinder
import app.modules.money.R

/**
 * A bill's previous payments: a row per payment with its date and amount.
 */
class RecurringBillAdapter(private val payments: List<RecurringBillModel.Payment>) : RecyclerView.Adapter<RecurringBillAdapter.Holder>() {

    override fun getItemCount() = payments.size

    /**
     * Rows are inflated against the parent without attaching, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_recurring_bill_payment, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val payment = payments[position]
        // Joda pattern: two-digit day and month with a four-digit year, separated by slashes.
        holder.itemView.findViewById<TextView>(R.id.paymentDate).text = payment.date.toString("dd/MM/yyyy")
        holder.itemView.findViewById<TextView>(R.id.paymentAmount).text = AccountCardBinder.formatAmount(payment.amount)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
