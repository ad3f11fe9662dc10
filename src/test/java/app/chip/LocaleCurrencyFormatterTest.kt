/*
 * Checks LocaleCurrencyFormatter's AnnotatedString output for a UK and a German locale. It reads
 * both the text and the span carrying the fraction style.
 */
package app.chip

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleCurrencyFormatterTest {
  private val formatter = LocaleCurrencyFormatter()
  private val style = SpanStyle()
  /**
   * The bold weight makes this style unequal to the plain one, so its span can be picked out by
   * equality.
   */
  private val fraction = SpanStyle(fontWeight = FontWeight.Bold)

  @Test
  fun roundsCarriesAndStylesOnlyTheFraction() {
    // 1234.999 at two decimals rounds to 1235.00, carrying into the integer part, and only the two
    // zero digits carry the fraction style.
    val text = formatter.formatCurrency(Locale.UK, 2, 1234.999, true, style, fraction)
    assertEquals("£1,235.00", text.text)
    val fractionSpan = text.spanStyles.single { it.item == fraction }
    assertEquals("00", text.text.substring(fractionSpan.start, fractionSpan.end))
  }

  @Test
  fun putsATrailingSymbolAfterOnePlainSpace() {
    val text = formatter.formatCurrency(Locale.GERMANY, 0, 1234.4, false, style, fraction)
    // With zero decimals, 1234.4 rounds down to 1234, the euro sign follows one plain space, and
    // no grouping separator appears.
    assertEquals("1234 €", text.text)
  }

  @Test
  fun keepsATrailingSymbolAtTheEndOfANegativeAmount() {
    val text = formatter.formatCurrency(Locale.GERMANY, 0, -1234.4, false, style, fraction)
    assertEquals("-1234 €", text.text)
  }
}
