/*
 * Extension helpers that style one substring of a SpannableStringBuilder with a colour or with a
 * typeface loaded from a font resource. Each helper returns the same builder, so calls can be
 * chained. The colour and bold helpers all end in setCharacterSpan, which decides where the span
 * goes.
 */
package app.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import app.res.layout.LayoutIds

/**
 * Passes LayoutIds.layoutId as the font resource for the bold face.
 */
fun SpannableStringBuilder.setBoldSpan(context: Context, boldSubString: String): SpannableStringBuilder =
    setBoldSpanWithFont(context, boldSubString, LayoutIds.layoutId)

fun SpannableStringBuilder.setCharacterSpan(
    spanned: String,
    charStyle: CharacterStyle
): SpannableStringBuilder =
    this.apply {
        // Only the last occurrence is styled. The substring must be present, because a missing one
        // gives index -1 and an invalid span range.
        val index = lastIndexOf(spanned)
        // INCLUSIVE_INCLUSIVE lets text inserted at either edge of the span take on the style.
        setSpan(
            charStyle,
            index,
            index + spanned.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

fun SpannableStringBuilder.setColorSpan(
    colorSubString: String,
    color: Int
): SpannableStringBuilder =
    setCharacterSpan(colorSubString, ForegroundColorSpan(color))

fun SpannableStringBuilder.setColorSpanFromResource(
    context: Context, colorSubString: String, @ColorRes color: Int
): SpannableStringBuilder =
    setColorSpan(colorSubString, ResourcesCompat.getColor(context.resources, color, context.theme))

fun SpannableStringBuilder.setBoldSpanWithFont(
    context: Context,
    boldSubString: String,
    @FontRes fontRes: Int
): SpannableStringBuilder =
    setCharacterSpan(
        boldSubString,
        SpannableFormatter.createTypefaceSpan(context, fontRes)
    )
