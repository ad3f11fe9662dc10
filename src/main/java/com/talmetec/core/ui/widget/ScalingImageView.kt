/*
 * Image view whose height follows its width so the drawable's aspect ratio is kept; with no
 * drawable it measures like a plain image view.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet

class ScalingImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable != null) {
            val aspectRatio: Float = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
            // Height is forced to exactly the width divided by the drawable's width-to-height
            // ratio: a 400 by 200 drawable in a 1000 px wide spec gets a 500 px height.
            val height = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).toInt(), MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
