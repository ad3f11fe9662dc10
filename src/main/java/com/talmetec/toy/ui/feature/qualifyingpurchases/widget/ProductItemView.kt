package com.talmetec.toy.ui.feature.qualifyingpurchases.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One product of the qualifying purchases list; an ineligible product is shown disabled.
 */
class ProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)

    init {
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun markIneligible() {
        titleView.isEnabled = false
    }
}
