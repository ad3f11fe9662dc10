/*
 * Lets a caller fill a fresh SpannableStringBuilder, then sets it on the TextView with
 * BufferType.SPANNABLE.
 */
package viewtext

import android.text.SpannableStringBuilder
import android.widget.TextView

fun TextView.setSpannableText(spannableFunc: (SpannableStringBuilder) -> Unit) {
    val builder = SpannableStringBuilder()
    spannableFunc(builder)
    setText(builder, TextView.BufferType.SPANNABLE)
}
