package com.talmetec.core.ui.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
}
