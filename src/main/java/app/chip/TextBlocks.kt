package app.chip

import a2.a0_2
import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import d0.d3_2
import d0.f1_2
import g2.f_2
import g2.p_2
import j2.t_2
import java.util.Locale
import u0.g_2
import v1.b_2
import v1.e0_2
import v1.w_2
import z0.h0_2

object TextBlocks {

    /**
     * amountStyle defaults to a copy of symbolStyle with font size 20 instead of 25, so a caller's
     * custom symbolStyle also sets the amount's other default settings.
     */
    @Composable
    fun NumericText(
        value: Double,
        modifier: g_2 = g_2.m,
        locale: Locale = Locale.getDefault(),
        fractionDigits: Int = 2,
        showCurrencySymbol: Boolean = true,
        formatter: CurrencyFormatter = LocaleCurrencyFormatter(),
        symbolStyle: w_2 = w_2(ThemeColors.colors(f1_2.a).accent(), t_2.e(25), a0_2.o.g()),
        amountStyle: w_2 = symbolStyle.copy(fontSize = t_2.e(20))
    ) {
        // The currency symbol and the amount are styled separately in the formatted text
        val strValue = formatter.formatCurrency(
            locale,
            fractionDigits,
            value,
            showCurrencySymbol,
            symbolStyle,
            amountStyle
        )

        UiComponents.Snackbar.textStyle.Text(
            strValue,
            modifier
        )
    }

    /**
     * style defaults to d3_2.d().current, evaluated at each call; every argument is passed
     * unchanged to d3_2.c.
     */
    @Composable
    fun BodyText(
        text: String,
        modifier: g_2 = g_2.m,
        color: h0_2 = h0_2.b.f(),
        textAlign: f_2? = null,
        overflow: p_2 = p_2.a.a(),
        maxLines: Int = Int.MAX_VALUE,
        style: e0_2 = d3_2.d().current
    ) {
        d3_2.c(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }

    /**
     * Takes the same parameters as BodyText, but accepts b_2 text and forwards it to d3_2.b.
     */
    @Composable
    fun StyledText(
        text: b_2,
        modifier: g_2 = g_2.m,
        color: h0_2 = h0_2.b.f(),
        textAlign: f_2? = null,
        overflow: p_2 = p_2.a.a(),
        maxLines: Int = Int.MAX_VALUE,
        style: e0_2 = d3_2.d().current

    ) {
        d3_2.b(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style

        )
    }
}
