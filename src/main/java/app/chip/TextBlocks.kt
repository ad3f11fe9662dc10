/*
 * Composable text helpers. BodyText and StyledText pass plain or annotated text and their options
 * straight to Material Text. NumericText formats a number as currency through a pluggable
 * formatter and shows the result with StyledText. NumericText's default spans read the current
 * theme's secondary color, so the symbol and amount follow the surrounding MaterialTheme.
 */
package app.chip

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Color

object TextBlocks {

    /**
     * The formatter gets the locale, digit count, value, symbol flag and both spans, and its
     * result must be an AnnotatedString because it goes to StyledText. The default amountStyle
     * copies symbolStyle and changes only the size: the symbol is 25 sp, the amount 20 sp, with
     * the same color and weight. A custom symbolStyle therefore also restyles the amount unless
     * amountStyle is given too.
     */
    @Composable
    internal fun NumericText(
        value: Double,
        modifier: Modifier = Modifier,
        locale: Locale = Locale.getDefault(),
        fractionDigits: Int = 2,
        showCurrencySymbol: Boolean = true,
        formatter: CurrencyFormatter = LocaleCurrencyFormatter(),
        symbolStyle: SpanStyle = SpanStyle(MaterialTheme.colors.secondary, 25.sp, FontWeight.SemiBold),
        amountStyle: SpanStyle = symbolStyle.copy(fontSize = 20.sp)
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

        // Only the modifier is forwarded, so color, alignment, overflow and line limit take
        // StyledText's defaults. The per-span styles from the formatter carry all the styling.
        StyledText(
            strValue,
            modifier
        )
    }

    /**
     * style defaults to LocalTextStyle.current, evaluated at each call; every argument is passed
     * unchanged to Text.
     */
    @Composable
    fun BodyText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current
    ) {
        Text(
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
     * Takes the same parameters as BodyText, but accepts AnnotatedString text and forwards it to Text.
     */
    @Composable
    fun StyledText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current

    ) {
        Text(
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
