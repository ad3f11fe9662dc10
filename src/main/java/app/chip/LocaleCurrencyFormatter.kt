/*
 * Formats an amount as currency text by building a grouped integer part and a zero-padded fraction
 * separately. formatCurrency first asks the locale's currency format where the symbol sits, then
 * rounds once and derives both parts from that rounded value. It then hands them, with the
 * locale's separator and symbol, to buildCurrencyText.
 */
package app.chip

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.pow

internal class LocaleCurrencyFormatter : CurrencyFormatter {
  private fun buildCurrencyText(
    isCurrencySymbolAtStart: Boolean,
    currencySymbol: String,
    decimalAmount: String,
    shouldShowFractionalPart: Boolean,
    decimalSeparator: Char,
    fractionalAmount: String,
    spanStyle: SpanStyle,
    fractionSpanStyle: SpanStyle
  ): AnnotatedString {
    // The outer spanStyle covers the whole text, and the fraction's style is nested inside it, so
    // fractionSpanStyle only overrides the attributes it sets.
    return buildAnnotatedString {
      this.withStyle(spanStyle) {
        if (isCurrencySymbolAtStart) {
          append(currencySymbol)
          append(decimalAmount)
          if (shouldShowFractionalPart) {
            append(decimalSeparator)
            withStyle(fractionSpanStyle) {
              append(fractionalAmount)
            }
          }
        } else {
          // With the symbol at the end, a space separates it from the number, e.g. "12,99 €",
          // while a leading symbol is joined directly, e.g. "$12.99".
          append(decimalAmount)
          if (shouldShowFractionalPart) {
            append(decimalSeparator)
            withStyle(fractionSpanStyle) {
              append(fractionalAmount)
            }
          }
          append(" ")
          append(currencySymbol)
        }
      }
    }
  }

  // The locale's currency format starts with the symbol when its first character is not a digit.
  private fun startsWithCurrencySymbol(
    locale: Locale,
    amount: Double
  ): Boolean =
    !(NumberFormat.getCurrencyInstance(locale).apply {
      // The absolute value is formatted so a minus sign cannot hide where the symbol sits.
      this.currency = Currency.getInstance(locale)
    } as DecimalFormat).format(amount.absoluteValue).first().isDigit()

  override fun formatCurrency(
    locale: Locale,
    fractionDigits: Int,
    amount: Double,
    isGroupingUsed: Boolean,
    spanStyle: SpanStyle,
    fractionSpanStyle: SpanStyle
  ): AnnotatedString {
    require(fractionDigits in 0..20) {
      "Invalid value of maximumFractionDigits, must be in range [0..20]"
    }

    val isCurrencySymbolAtStart = startsWithCurrencySymbol(locale, amount)

    val numberFormat =
      NumberFormat.getInstance(locale).apply {
        this.isGroupingUsed = isGroupingUsed
      }

    val decimalFormat = numberFormat as DecimalFormat

    // Round before splitting so a carry from the fraction reaches the integer part.
    val roundedAmount = BigDecimal(amount).setScale(fractionDigits, RoundingMode.HALF_EVEN)
    // Keeps the sign of amounts between -1 and 0, whose integer part is zero.
    val currencyAmount: Number = if (amount < 0.0 && roundedAmount.toLong() == 0L) -0.0 else roundedAmount.toLong()
    // Example with fractionDigits 2: 12.996 rounds to 13.00, giving integer 13 and fraction 0,
    // shown "00"; -0.5 gives -0.50, integer -0.0 and fraction 50, so the minus sign comes only
    // from the integer part.
    val fractionalAmount =
      roundedAmount
        .subtract(BigDecimal(currencyAmount.toLong()))
        .multiply(BigDecimal(10.0.pow(fractionDigits)))
        .toLong()
        .absoluteValue

    val decimalAmount = decimalFormat.format(currencyAmount)
    // With fractionDigits 0 this yields "0", but it is never appended because the fractional part
    // is hidden.
    val fractionalPart = fractionalAmount.toString().padStart(fractionDigits, '0')
    // The symbol comes from this locale's DecimalFormatSymbols, not from the currency format used
    // for placement.
    val currencySymbol = decimalFormat.decimalFormatSymbols.currencySymbol
    val shouldShowFractionalPart = fractionDigits > 0
    val decimalSeparator = decimalFormat.decimalFormatSymbols.decimalSeparator

    return buildCurrencyText(
      isCurrencySymbolAtStart = isCurrencySymbolAtStart,
      currencySymbol = currencySymbol,
      decimalAmount = decimalAmount,
      shouldShowFractionalPart = shouldShowFractionalPart,
      decimalSeparator = decimalSeparator,
      fractionalAmount = fractionalPart,
      spanStyle = spanStyle,
      fractionSpanStyle = fractionSpanStyle
    )
  }
}
