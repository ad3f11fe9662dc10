/*
 * Shows a badge for two-for-one eligibility, reading its starting state and label line count from
 * XML attributes when it is built. The init block picks the icon, label colour and label text from
 * those attributes, and setIsEligible later changes only which parts are visible. The eligibility
 * read at build time is kept so that setIsEligible can tell when the badge has gone from not
 * eligible to eligible.
 */
package com.talmetec.movies.views.components

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.core.TextStyleFactory
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.StringRes
import res.StyleableRes
import ui.binding.Badge2for1Binding
import view.binding.ViewBindingDelegates
import viewtext.setSpannableText

class Eligibility2For1Badge(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    companion object {
        /**
         * Visibility value passed to child views when they are hidden and take no layout space.
         */
        const val GONE = 8
    }

    private val binding by ViewBindingDelegates.viewBinding { Badge2for1Binding.inflate(LayoutInflater.from(context), this) }

    /**
     * Fixed at build time, so later setIsEligible calls compare against it rather than replace it.
     */
    private val initiallyEligible: Boolean

    init {
        val typedArray = context.theme.obtainStyledAttributes(attributes, StyleableRes.Eligibility2For1Badge, 0, 0)

        val initialEligibilityState: Boolean
        val lineCount: LineCount

        try {
            // The attribute defaults to 0, and isEligibleXml treats 0 as eligible, so a badge with
            // no attribute starts eligible.
            initialEligibilityState = typedArray.getInteger(StyleableRes.Eligibility2For1Badge_eligibility, 0).isEligibleXml()
            initiallyEligible = initialEligibilityState
            lineCount = LineCount.fromXmlValue(typedArray.getInteger(StyleableRes.Eligibility2For1Badge_lineCount, LineCount.THREE.xmlValue))
        } finally {
            // Recycling in finally frees the TypedArray even if a read throws, so all reads must
            // finish before this point.
            typedArray.recycle()
        }

        binding.imgIsMM.setImageResource(if (initialEligibilityState) DrawableRes.ic_2for1_eligible else DrawableRes.ic_2for1_not_eligible)
        binding.lblIsNotMM.setTextColor(ContextCompat.getColor(this.context, if (initialEligibilityState) ColorRes.badge_2for1_eligible_text else ColorRes.badge_2for1_not_eligible_text))
        setLineCountLabel(lineCount)
        setDarkThemeLabel()
    }

    /**
     * Builds the text from a string resource and applies the highlight style over characters from
     * to to, so the resolved string must be at least to characters long.
     */
    private fun setTextWithSpan(textView: TextView, stringRes: Int, from: Int, to: Int) {
        textView.setSpannableText {
            it.append(resources.getString(stringRes))
            it.setSpan(TextStyleFactory.fontStyle(context, LayoutRes.badge_2for1_highlight), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setDarkThemeLabel() {
        setTextWithSpan(binding.darkThemeText, StringRes.badge_2for1_dark_theme, 0, 15)
    }

    private fun setLineCountLabel(lineCount: LineCount) {
        setTextWithSpan(
            textView = binding.lblIsNotMM,
            stringRes = when (lineCount) {
                LineCount.THREE -> StringRes.badge_2for1_not_eligible_three_lines
                LineCount.FOUR -> StringRes.badge_2for1_not_eligible_four_lines
            },
            from = 3,
            to = 18
        )
    }

    fun setIsEligible(isEligible: Boolean) {
        binding.imgIsMM.visibility = if (isEligible) View.VISIBLE else GONE
        // Only the change from not eligible to eligible shows this text. For example, with XML
        // eligibility 1 and setIsEligible(true), the icon and this text show and the label is
        // hidden.
        binding.darkThemeText.visibility = if (!initiallyEligible && isEligible)
            View.VISIBLE
        else GONE
        // INVISIBLE keeps the label's space in the layout, so the badge does not change size.
        binding.lblIsNotMM.visibility = if (isEligible) View.INVISIBLE else View.VISIBLE
    }

    private fun Int.isEligibleXml() = this == 0

    private enum class LineCount(val xmlValue: Int) {
        THREE(0), FOUR(1);

        companion object {
            /**
             * Only 0 gives THREE, and any other value, including one out of range, falls to FOUR.
             */
            fun fromXmlValue(xmlValue: Int) =
                if (xmlValue == THREE.xmlValue) THREE
                else FOUR
        }
    }
}
