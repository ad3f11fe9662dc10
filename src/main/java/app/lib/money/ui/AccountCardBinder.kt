package app.lib.money.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Binds an account card: its amounts in pounds and its provider's colour.
 */
object AccountCardBinder {

    fun formatAmount(amount: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale.UK).format(amount)

    fun setCardColour(card: View, colour: Int) {
        card.setBackgroundColor(colour)
    }

    /** The provider's colour, and [selectedColour] while the view is selected (the card stuck to the top). */
    fun setBackgroundColour(view: View, colour: Int, @ColorRes selectedColour: Int) {
        view.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(ContextCompat.getColor(view.context, selectedColour)))
            addState(intArrayOf(), ColorDrawable(colour))
        }
    }
}
