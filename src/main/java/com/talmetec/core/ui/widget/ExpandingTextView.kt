/*
 * Text view that toggles on click between a collapsed state, capped at a configurable line count,
 * and a fully expanded state, animating its layout height between the two. Line count and
 * durations are read once from XML, defaulting to 2 lines and 300 ms. The current state is
 * inferred only from maxLines: equal to the collapsed count means collapsed, and any other value
 * means expanded. Expanding lifts the line cap at once and then grows the height. Collapsing
 * shrinks the height first and applies the cap only when the animation ends.
 */
package com.talmetec.core.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.shared.resources.StyleableIds

@Suppress("MemberVisibilityCanBePrivate", "unused")
class ExpandingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    interface ToggleListener {
        fun onExpanded()
        fun onCollapsed()
    }

    /**
     * Null means no callbacks. When set, it is called right after each animation starts, not when
     * it finishes.
     */
    private var toggleListener: ToggleListener? = null
    private val collapsedMaxLines: Int
    private val expandDuration: Long
    private val collapseDuration: Long

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableIds.ExpandingTextView, 0, 0)
        collapsedMaxLines = ta.getInt(StyleableIds.ExpandingTextView_shrunkenMaxLines, 2)
        expandDuration = ta.getInt(StyleableIds.ExpandingTextView_expandingDuration, 300).toLong()
        collapseDuration = ta.getInt(StyleableIds.ExpandingTextView_shrinkingDuration, 300).toLong()

        // With end ellipsis, text cut off by maxLines shows a trailing ellipsis in the collapsed
        // state.
        ellipsize = TextUtils.TruncateAt.END
        setupClickListener()
        ta.recycle()
    }

    /**
     * Measures the height the text needs with no line cap. If lineCount is no more than
     * originalMaxLines, it returns without animating or notifying the listener.
     */
    private fun expand(originalMaxLines: Int, expandingDuration: Long) {
        val lineHeight: Int = measureLinesHeight(Integer.MAX_VALUE)

        if (lineCount <= originalMaxLines) return
        maxLines = Integer.MAX_VALUE
        val layoutParams = layoutParams
        val viewHeight = height

        // Example: collapsed at 2 lines and 5 lines of text, the height grows from the current
        // 2-line height to the measured 5-line height. Each frame writes layoutParams.height and
        // requests a layout.
        val va: ValueAnimator = ValueAnimator.ofInt(viewHeight, lineHeight)
        va.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            requestLayout()
        }
        va.duration = expandingDuration
        va.start()

        // Force the height to be whatever it was originally
        layoutParams.height = viewHeight
        toggleListener?.onExpanded()
    }

    /**
     * Temporarily applies the given line cap, then measures at most the current width with
     * unbounded height, reads measuredHeight and restores the previous cap. The result depends on
     * the view already having a laid-out width.
     */
    private fun measureLinesHeight(shrunkenNumLines: Int): Int {
        val prevMaxLines: Int = maxLines
        val originalWidth: Int = width

        maxLines = shrunkenNumLines
        measure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        val lineHeight: Int = measuredHeight
        maxLines = prevMaxLines // Restore the original max lines
        return lineHeight
    }

    /**
     * Exact equality decides the direction. With collapsedMaxLines 2, a maxLines of 2 expands and
     * Integer.MAX_VALUE collapses. A view whose XML maxLines differs from the collapsed count
     * starts out treated as expanded, so its first click collapses it.
     */
    private fun toggleExpansion(shrunkenNumLines: Int, expandingDuration: Long, shrinkingDuration: Long) {
        val currentMaxLines = maxLines

        if (currentMaxLines == shrunkenNumLines) {
            expand(currentMaxLines, expandingDuration)
        } else {
            collapse(shrunkenNumLines, shrinkingDuration)
        }
    }

    private fun setupClickListener() {
        this@ExpandingTextView.setOnClickListener {
            toggle()
        }
    }

    /**
     * The target height is measured with the collapsed cap, but maxLines stays unlimited while the
     * height shrinks so the text is not cut before the view gets smaller.
     */
    private fun collapse(shrunkenNumLines: Int, shrinkingDuration: Long) {
        val lineHeight: Int = measureLinesHeight(shrunkenNumLines)
        val layoutParams = layoutParams
        val viewHeight = height

        val va: ValueAnimator = ValueAnimator.ofInt(viewHeight, lineHeight)
        va.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            requestLayout()
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {

            }

            // Applying the cap only here makes the next toggle see the collapsed state. Until
            // then, a toggle still counts the view as expanded.
            override fun onAnimationEnd(p0: Animator?) {
                maxLines = shrunkenNumLines
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationStart(p0: Animator?) {
            }

        })
        va.duration = shrinkingDuration
        va.start()

        // Force the height to be whatever it was originally
        layoutParams.height = viewHeight
        toggleListener?.onCollapsed()
    }

    /**
     * Public entry point, also used by the click listener, that passes the configured line count
     * and durations.
     */
    fun toggle() {
        toggleExpansion(collapsedMaxLines, expandDuration, collapseDuration)
    }

    /**
     * Replaces any previously set listener; only one is held.
     */
    fun setToggleListener(toggleListener: ToggleListener) {
        this.toggleListener = toggleListener
    }
}
