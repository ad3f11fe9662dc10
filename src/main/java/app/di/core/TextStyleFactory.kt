/*
 * Java-callable entry points that forward to SpannableFormatter for bold text and typeface spans.
 */
package app.di.core

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import app.models.SpannableFormatter

object TextStyleFactory {
    @JvmStatic
    fun styledText(context: Context, string: String): Spannable {
        return SpannableFormatter.toBoldSpannable(context, string)
    }

    @JvmStatic
    fun fontStyle(context: Context, font: Int): CharacterStyle {
        return SpannableFormatter.createTypefaceSpan(context, font)
    }
}
