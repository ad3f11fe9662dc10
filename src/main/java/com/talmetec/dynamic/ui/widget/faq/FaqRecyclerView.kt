/*
 * A RecyclerView that sets its own vertical linear layout manager and adapter when it is built.
 * bindFaqs swaps in a new list and redraws every row. Each row is a plain TextView showing a
 * question, and clicking it pushes that row's Faq to the subject.
 */
package com.talmetec.dynamic.ui.widget.faq

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faq.model.Faq
import io.reactivex.subjects.PublishSubject

/**
 * Lists FAQ questions, one row each; a tapped row's entry goes out on [faqEntryClickPublishSubject].
 */
class FaqRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * A PublishSubject replays nothing, so subscribers only see taps made after they subscribe.
     */
    val faqEntryClickPublishSubject: PublishSubject<Faq> = PublishSubject.create()

    private val faqAdapter = FaqAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = faqAdapter
    }

    /**
     * Replaces the whole list and rebinds every row with no diffing; an empty list shows no rows.
     */
    fun bindFaqs(faqs: List<Faq>) {
        faqAdapter.faqs = faqs
        faqAdapter.notifyDataSetChanged()
    }

    private inner class FaqAdapter : Adapter<FaqViewHolder>() {
        var faqs: List<Faq> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FaqViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val faq = faqs[position]
            holder.question.text = faq.question
            // The listener is reset on every bind, so a recycled row sends the Faq it now shows
            // rather than an earlier one.
            holder.question.setOnClickListener { faqEntryClickPublishSubject.onNext(faq) }
        }

        override fun getItemCount() = faqs.size
    }

    private class FaqViewHolder(val question: TextView) : ViewHolder(question)
}
