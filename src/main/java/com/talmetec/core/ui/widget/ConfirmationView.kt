/*
 * Compound view that inflates a confirmation layout holding a title, a body and a call-to-action
 * button into itself. It exposes the three texts as read/write string properties and the button's
 * clicks as an Observable. Initial texts can be supplied through XML attributes; any left out keep
 * whatever the layout defines.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import app.shared.resources.LayoutIds
import app.shared.resources.StyleableIds
import app.shared.resources.ViewIds
import io.reactivex.Observable

class ConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, var defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val bodyView: TextView
    private val ctaButton: Button

    var titleText: String
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    var bodyText: String
        get() = bodyView.text.toString()
        set(value) { bodyView.text = value }

    var ctaButtonText: String
        get() = ctaButton.text.toString()
        set(value) { ctaButton.text = value }

    /**
     * Each read builds a new RxBinding observable that installs the button's click listener on
     * subscription, so a newer subscription displaces an older one.
     */
    val ctaButtonClicks: Observable<Unit> get() = ctaButton.clicks()

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout. The three fields must be assigned before the property setters below use
        // them.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_confirmation, this)
        titleView = view.findViewById(ViewIds.title)
        bodyView = view.findViewById(ViewIds.body)
        ctaButton = view.findViewById(ViewIds.ctaButton)

        // Passing defStyleAttr lets a theme style attribute provide defaults that the XML
        // attributes override.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ConfirmationView, defStyleAttr, 0)

        // getString returns null for an absent attribute, and the let then skips the setter.
        typedArray.getString(StyleableIds.ConfirmationView_titleText)?.let { titleText = it }
        typedArray.getString(StyleableIds.ConfirmationView_bodyText)?.let { bodyText = it }
        typedArray.getString(StyleableIds.ConfirmationView_ctaButtonText)?.let { ctaButtonText = it }

        typedArray.recycle()
    }
}
