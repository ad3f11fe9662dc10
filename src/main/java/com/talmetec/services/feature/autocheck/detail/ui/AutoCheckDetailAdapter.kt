package com.talmetec.services.feature.autocheck.detail.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.services.presentation.autocheck.detail.model.item.ItemClickEvent
import com.talmetec.services.presentation.energy.domain.model.AutoCheckEnquiry
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The auto-check's enquiry as a list row; taps on it are item clicks.
 */
class AutoCheckDetailAdapter(private val context: Context) : RecyclerView.Adapter<AutoCheckDetailAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val itemClicks = PublishSubject.create<ItemClickEvent>()
    private val retryClicks = PublishSubject.create<Unit>()
    private var enquiry: AutoCheckEnquiry? = null

    fun itemClicks(): Observable<ItemClickEvent> = itemClicks

    fun retryClicks(): Observable<Unit> = retryClicks

    fun setEnquiry(autoCheckEnquiry: AutoCheckEnquiry) {
        enquiry = autoCheckEnquiry
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = enquiry.toString()
        holder.textView.setOnClickListener { itemClicks.onNext(ItemClickEvent(position)) }
    }

    override fun getItemCount(): Int = if (enquiry == null) 0 else 1
}
