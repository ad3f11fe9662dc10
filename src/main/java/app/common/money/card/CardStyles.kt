package app.common.money.card

import android.graphics.drawable.GradientDrawable
import android.view.View
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** How the money account cards show their total and colour. */
object CardStyles {
    fun cardDetailsTotalFormatted(total: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale.UK).format(total)

    fun setBackgroundColour(view: View, colour: Int) {
        view.background = GradientDrawable().apply { setColor(colour) }
    }
}
