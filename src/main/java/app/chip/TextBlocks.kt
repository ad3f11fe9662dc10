package app.chip

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import d0.d3_2
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import j2.t_2
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Color

object TextBlocks {

    /**
     * amountStyle defaults to a copy of symbolStyle with font size 20 instead of 25, so a caller's
     * custom symbolStyle also sets the amount's other default settings.
     */
    @Composable
    fun NumericText(
        value: Double,
        modifier: Modifier = Modifier,
        locale: Locale = Locale.getDefault(),
        fractionDigits: Int = 2,
        showCurrencySymbol: Boolean = true,
        formatter: CurrencyFormatter = LocaleCurrencyFormatter(),
        symbolStyle: SpanStyle = SpanStyle(ThemeColors.colors(MaterialTheme).accent(), t_2.e(25), FontWeight.o.g()),
        amountStyle: SpanStyle = symbolStyle.copy(fontSize = t_2.e(20))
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
        modifier: Modifier = Modifier,
        color: Color = Color.b.f(),
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.a.a(),
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = d3_2.d().current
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
     * Takes the same parameters as BodyText, but accepts AnnotatedString text and forwards it to d3_2.b.
     */
    @Composable
    fun StyledText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.b.f(),
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.a.a(),
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = d3_2.d().current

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
