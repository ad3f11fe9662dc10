/*
 * setEnquiry turns the enquiry's preferences into display strings through PreferenceFormatter and
 * redraws the list. Binding wires each row's tap to the itemClicks subject with its position,
 * which the presenter compares with TURN_OFF_ROW.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.services.R
import com.talmetec.services.feature.autocheck.common.ui.PreferenceFormatter
import com.talmetec.services.presentation.autocheck.detail.model.item.ItemClickEvent
import com.talmetec.services.presentation.energy.domain.model.AutoCheckEnquiry
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The auto-check's enquiry as list rows: each stored preference (its title and value), then the turn-off
 * row; taps on a row are item clicks.
 */
class AutoCheckDetailAdapter(private val context: Context) : RecyclerView.Adapter<AutoCheckDetailAdapter.ViewHolder>() {

    /**
     * Each row is a bare TextView created in code, with no layout inflated.
     */
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val itemClicks = PublishSubject.create<ItemClickEvent>()
    private val retryClicks = PublishSubject.create<Unit>()
    /**
     * Starts empty, so the list shows no rows until setEnquiry is called.
     */
    private var rows: List<String> = emptyList()

    fun itemClicks(): Observable<ItemClickEvent> = itemClicks

    fun retryClicks(): Observable<Unit> = retryClicks

    fun setEnquiry(autoCheckEnquiry: AutoCheckEnquiry) {
        val preferences = autoCheckEnquiry.preferences
        // Four title and value pairs become "Title: value" strings, then the turn-off text is
        // appended. That gives five rows, with the turn-off row at index 4.
        rows = listOf(
            R.string.autocheck_minimum_saving to PreferenceFormatter.minimumSavingText(preferences, context),
            R.string.autocheck_tariff_type to PreferenceFormatter.tariffTypesText(preferences, context),
            R.string.autocheck_payment_type to PreferenceFormatter.paymentTypesText(preferences, context),
            R.string.autocheck_minimum_rating to PreferenceFormatter.minimumRatingText(preferences, context)
        ).map { (title, value) -> context.getString(title) + ": " + value } + context.getString(R.string.auto_check_delete_confirm)
        // The whole list is redrawn, since every row's text may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = rows[position]
        // The listener captures the position it is bound at; a rebound row gets a new listener, so
        // the emitted index follows the row's current place.
        holder.textView.setOnClickListener { itemClicks.onNext(ItemClickEvent(position)) }
    }

    override fun getItemCount(): Int = rows.size

    companion object {
        /** The turn-off row, after the four preferences. */
        const val TURN_OFF_ROW = 4
    }
}
