/*
 * Turns a raw price string into a styled amount: extractNumber pulls out the numeric part, then
 * SpannableFormatter formats it with a size span proportion of 0.5.
 */
package app.injection.storage

import android.content.Context
import android.text.SpannableString
import app.models.SpannableFormatter
import viewtext.extractNumber
import javax.inject.Inject

class PriceFormatter
    @Inject
    constructor(private val context: Context) {

        fun format(price: String): SpannableString {
            val number = price.extractNumber()
            return SpannableFormatter.formatAmount(
                amount = number,
                sizeSpanProportion = 0.5f
            )
        }

        companion object
    }
