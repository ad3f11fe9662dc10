/*
 * Draws a horizontal progress bar as a FrameLayout whose background is the track and whose single
 * child view is the fill. The fill is sized by setting its layout width to a fraction of the bar's
 * width. Colours come from the view's styled attributes, with colour resources as defaults.
 * setProgress either sets the width at once or animates it with a ValueAnimator that starts from
 * the fill's last measured width.
 */
package com.talmetec.core.ui.widget

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.resources.ColorIds
import app.core.resources.DimenIds
import app.core.resources.IntegerIds
import app.core.resources.StyleableIds

class SimpleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressView: View
    private val interpolator: TimeInterpolator
    /**
     * The current width animation, which is ended before a new one starts so the previous one
     * stops updating the fill.
     */
    private var animator: ValueAnimator? = null
    private var animationDuration: Long

    init {
        val bg = resolveColor(context, attrs, StyleableIds.simpleProgressBarBackground, ColorIds.progressBarBackground)
        setBackgroundColor(bg)

        val contentHeight = resources.getDimensionPixelSize(DimenIds.progressBarHeight)
        // The fill starts at zero width with a fixed height taken from resources.
        val params = LinearLayout.LayoutParams(0, contentHeight)

        progressView = View(context)
        progressView.setBackgroundColor(
            resolveColor(
                context,
                attrs,
                StyleableIds.simpleProgressBarProgress,
                ColorIds.progressBarProgress
            )
        )
        this@SimpleProgressBar.addView(progressView, params)

        interpolator = AccelerateDecelerateInterpolator()
        animationDuration = resources.getInteger(IntegerIds.progressAnimationDuration).toLong()
    }

    private fun resolveColor(context: Context, attrs: AttributeSet, index: Int, styleableAttr: Int): Int {
        // Reads the same styleable set on each call. The looked-up id falls back to the
        // styleableAttr argument, used as a colour resource id, when the attribute is absent, and
        // the array is recycled even if getColor throws.
        val array = context.theme.obtainStyledAttributes(attrs, StyleableIds.simpleProgressBar, 0, 0)
        try {
            return ContextCompat.getColor(context, array.getResourceId(index, styleableAttr))
        } finally {
            array.recycle()
        }
    }

    fun setProgress(progress: Float, animated: Boolean = true) {
        // The right side reads the view's own width before the local of the same name exists, so a
        // 300 px bar at progress 0.4 gives 120. A bar that is not laid out yet has width 0, so the
        // fill gets 0.
        val width = (width * progress).toInt()

        // end() jumps a running animation to its final value instead of leaving it running against
        // the new one.
        animator?.end()

        if (animated) {
            val animator = ValueAnimator.ofInt(progressView.measuredWidth, width)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val params = progressView.layoutParams
                params.width = value
                progressView.layoutParams = params
            }
            animator.interpolator = interpolator
            animator.duration = animationDuration
            animator.start()
            this.animator = animator
        } else {
            val params = progressView.layoutParams
            params.width = width
            progressView.layoutParams = params
            // Measuring here updates measuredWidth at once, and a later animated call reads it as
            // its start value.
            progressView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0)
        }
    }
}
