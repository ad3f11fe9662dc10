package com.talmetec.money.feature.polling.ui.animation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards apart, the first and last padded from the sides as the animation's card target is.
 */
class CardSpacingDecoration(private val requiredSidePadding: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) requiredSidePadding else spacing / 2
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) requiredSidePadding else spacing / 2
    }
}
