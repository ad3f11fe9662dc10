package com.talmetec.core.ui.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * The regulatory banner's text with its link part clickable.
 */
object EidasBannerHelper {

    /**
     * Makes linkText, where the banner's text holds it, run onClick when tapped.
     */
    fun bindLink(textView: TextView, linkText: String, onClick: Runnable) {
        val text = SpannableString(textView.text)
        val start = text.indexOf(linkText)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick.run()
            }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes the links of the terms text run onTerms, and the first and second links of the account
     * text run onAccount and onSupport.
     */
    fun bindLinks(terms: TextView, account: TextView, onTerms: () -> Unit, onAccount: () -> Unit, onSupport: () -> Unit) {
        bindSpans(terms, listOf(onTerms))
        bindSpans(account, listOf(onAccount, onSupport))
    }

    private fun bindSpans(textView: TextView, actions: List<() -> Unit>) {
        val text = SpannableString(textView.text)
        text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }.forEachIndexed { index, span ->
            val action = actions.getOrNull(index) ?: return@forEachIndexed
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
