/*
 * ViewPager that, when its height is not fixed, sizes itself to its tallest child instead of
 * filling the available space. It measures once to learn its width. It then measures every child
 * at that width minus padding with no height limit. Finally it measures again with an exact
 * height.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class WrappingViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // An EXACTLY height is kept as given; only AT_MOST and UNSPECIFIED trigger the wrap, and
        // the wrapped height is not clamped to an AT_MOST limit.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The first pass is needed only to obtain measuredWidth.
            finalHeightMeasureSpec = computeHeightSpec(measuredWidth, finalHeightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }

    private fun computeHeightSpec(widthMeasuredSize: Int, currentHeightSpec: Int): Int {
        val itemWidthSpec = MeasureSpec.makeMeasureSpec(widthMeasuredSize - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        val itemHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val maxHeight = maxChildHeight(itemWidthSpec, itemHeightSpec)
        // With no children, or all of height 0, the caller's spec is kept. Children 120 and 300
        // tall with 8 px top and bottom padding give an exact 316.
        return if (maxHeight == 0) currentHeightSpec else MeasureSpec.makeMeasureSpec(maxHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
    }

    private fun maxChildHeight(widthSpec: Int, heightSpec: Int) =
            (0 until childCount).map { getChildAt(it) }.map { measureChildHeight(it, widthSpec, heightSpec) }.maxOrNull() ?: 0

    private fun measureChildHeight(child: View, widthSpec: Int, heightSpec: Int): Int {
        child.measure(widthSpec, heightSpec)
        return child.measuredHeight
    }
}
