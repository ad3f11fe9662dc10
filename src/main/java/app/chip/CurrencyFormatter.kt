/*
 * Turns a numeric amount into locale-formatted currency text, letting the fractional digits carry
 * a separate span style.
 */
package app.chip

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import java.util.Locale

internal interface CurrencyFormatter {
  fun formatCurrency(
    locale: Locale,
    fractionDigits: Int,
    amount: Double,
    isGroupingUsed: Boolean,
    spanStyle: SpanStyle,
    fractionSpanStyle: SpanStyle
  ): AnnotatedString
}
