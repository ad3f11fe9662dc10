/*
 * Builds styled text in three ways. It strips <b> tags and puts a font-resource typeface over the
 * tagged ranges, shrinks the decimal part of a pound amount, and bolds every case-insensitive
 * match of a substring. createTypefaceSpan wraps the font in a private span that sets the paint
 * typeface for both drawing and measuring.
 */
package app.models

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import app.res.layout.LayoutIds
import java.util.LinkedList

object SpannableFormatter {
    @JvmStatic
    fun toBoldSpannable(context: Context, string: String): Spannable {
        val boldIndices = LinkedList<IntArray>()
        var inputString = string
        var pos = 0

        // Strips the <b> tags and records the bold ranges in the stripped text
        while (inputString.indexOf("<b>", pos) != -1 && inputString.indexOf("</b>", pos) != -1) {
            val startIndex = inputString.indexOf("<b>", pos)
            // Subtracting 3 maps the end tag onto the text once the opening tag is gone. For
            // 'a<b>bc</b>', start is 1 and end is 6-3=3, so 'bc' is bold in 'abc'.
            val endIndex = inputString.indexOf("</b>", startIndex) - 3
            // The earlier tag pairs are already stripped, so replaceFirst removes the pair that
            // was just measured.
            inputString = inputString.replaceFirst("<b>".toRegex(), "")
            inputString = inputString.replaceFirst("</b>".toRegex(), "")
            boldIndices.add(intArrayOf(startIndex, endIndex))
            pos = endIndex
        }
        val typefaceSpan = createTypefaceSpan(context, LayoutIds.layoutId)

        val spannable = SpannableString(inputString)

        for (boldBoundaries in boldIndices) {
            // wrap gives each range its own span object, because attaching the same instance again
            // would move it rather than add a range.
            spannable.setSpan(
                CharacterStyle.wrap(typefaceSpan),
                boldBoundaries[0],
                boldBoundaries[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    // Shrinks the last three characters (the decimal part) by the given proportion
    private fun formatCurrency(
        value: Any,
        sizeSpanProportion: Float,
        currencySign: String = "£"
    ): SpannableString {
        // The number is formatted in the default locale, and the span assumes the last three
        // characters are the separator and two decimals. For example, 12.5 gives '£12.50' with
        // '.50' scaled.
        val currencyString = String.format("%.2f", value)

        val currency = currencySign + currencyString
        val spannable = SpannableString(currency)
        spannable.setSpan(
            RelativeSizeSpan(sizeSpanProportion),
            currency.length - 3,
            currency.length,
            0
        )

        return spannable
    }

    fun formatAmount(amount: Float, sizeSpanProportion: Float) =
        formatCurrency(amount, sizeSpanProportion)

    fun boldSubstring(spannable: Spannable, textToBold: String) {
        var substringIndex = 0
        var endIndex = textToBold.length
        while (substringIndex != -1) {
            // The search restarts one past the last hit, so overlapping matches are each bolded;
            // every span is as long as textToBold.
            substringIndex = spannable.indexOf(textToBold, substringIndex, true) // ignore case
            if (substringIndex == -1) {
                break
            }
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                substringIndex,
                substringIndex + endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        substringIndex ++
        }
        }

    @JvmStatic
    fun createTypefaceSpan(context: Context, font: Int): CharacterStyle {
        // A null typeface becomes an IllegalStateException instead of an unstyled span.
        val typeface = ResourcesCompat.getFont(context, font)

        return typeface?.let {
            TypefaceSpan(typeface)
        } ?: throw IllegalStateException("Typeface is null.")
    }

    /**
     * Being metric-affecting, the span also changes measured width, so text is laid out in the new
     * font and not only drawn in it.
     */
    private class TypefaceSpan(private val typeface: Typeface) :
        MetricAffectingSpan() {

        override fun updateDrawState(drawState: TextPaint) {
            applyTypeface(drawState, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }

        private fun applyTypeface(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }
}
