/*
 * Lists reminder entities under a fixed up-arrow row at position 0. That row calls the up
 * listener, and every other row calls the selection listener with its entity.
 */
package com.talmetec.services.feature.reminder.entityselection.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The reminder entities, after a first row that navigates up; one listener of each kind is held.
 */
class ReminderEntityAdapter : RecyclerView.Adapter<ReminderEntityAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var reminders: List<ReminderEntity> = emptyList()
    /**
     * No-op defaults make taps do nothing before a listener is set; each setter call replaces the
     * previous listener.
     */
    private var upNavigationListener: () -> Unit = {}
    private var entitySelectedListener: (SelectedEntity) -> Unit = {}

    fun setReminders(reminders: List<ReminderEntity>) {
        this.reminders = reminders
        notifyDataSetChanged()
    }

    fun setUpNavigationListener(listener: () -> Unit) {
        upNavigationListener = listener
    }

    fun setEntitySelectedListener(listener: (SelectedEntity) -> Unit) {
        entitySelectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.textView.text = "↑"
            holder.textView.setOnClickListener { upNavigationListener() }
        } else {
            // Offsets the position by one for the up row, so position 3 shows reminders[2].
            val reminder = reminders[position - 1]
            holder.textView.text = reminder.name
            holder.textView.setOnClickListener { entitySelectedListener(SelectedEntity(reminder)) }
        }
    }

    /**
     * Adds one for the up row, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = reminders.size + 1
}
