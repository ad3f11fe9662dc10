/*
 * A ProgressBar whose indeterminate animation is a CircularProgressDrawable in progress_color,
 * with its stroke thickness scaled to screen density.
 */
package com.talmetec.core.ui.feature.startup

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import res.R

class CircularProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    companion object {
        const val RADIUS = 8f
    }

    init {
        val density = resources.displayMetrics.density
        indeterminateDrawable =
            CircularProgressDrawable(context).apply {
                setColorSchemeColors(resources.getColor(R.color.progress_color))
                setCenterRadius(0f)
                // RADIUS is used as a stroke width in dp and turned into pixels, so a density of
                // 2.0 gives 16px.
                setStrokeWidth(RADIUS * density)
            }
    }
}
