/*
 * Inflates a help-item layout into this LinearLayout and exposes one link TextView's text as the
 * read/write helpLinkText. When XML attributes are present, the text is set from the helpText
 * string resource at construction.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.shared.resources.LayoutIds
import app.shared.resources.StringIds
import app.shared.resources.StyleableIds
import app.shared.resources.ViewIds

/**
 * The four-argument LinearLayout constructor used here exists only from API 21.
 */
class HelpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val helpLinkView: TextView

    var helpLinkText: String
        get() = helpLinkView.text.toString()
        set(value) {
            helpLinkView.text = value
        }

    init {
        // Passing this as the root attaches the inflated children to this layout, where
        // findViewById then finds them.
        View.inflate(context, LayoutIds.view_help_item, this)

        helpLinkView = this.findViewById(ViewIds.helpLinkTextView)

        // Views created in code without attributes skip this block and keep the layout's own text.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.HelpItemView, 0, 0)
            // If helpText is absent or not a resource reference, getResourceId returns
            // StringIds.empty, so the text is still replaced whenever attrs is non-null.
            val helpString = resources.getText(typedArray.getResourceId(StyleableIds.HelpItemView_helpText, StringIds.empty))
            helpLinkText = helpString.toString()
            typedArray.recycle()
        }
    }
}
