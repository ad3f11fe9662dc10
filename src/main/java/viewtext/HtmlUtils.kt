/*
 * Text helpers for views: they build a Spanned, parsing as HTML only when a tag-like pattern
 * appears, join list values while skipping null or empty ones, and add an http scheme to bare
 * URLs. The deprecated join methods all funnel into joinItems.
 */
package viewtext

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import java.util.Arrays

object HtmlUtils {
  private val spaceRunRegex = Regex("(?<=\\s)\\s")
  /**
   * Matches "<" through the next ">", so "a < b" with no closing ">" stays plain text.
   */
  private val tagRegex = Regex("<[^>]*>")

  @JvmStatic
  fun fromHtml(html: String): Spanned {
    val flags = HtmlCompat.FROM_HTML_MODE_LEGACY
    return HtmlCompat.fromHtml(html, flags)
  }

  @JvmStatic
  fun toSpanned(text: String): Spanned =
    if (tagRegex.containsMatchIn(text)) {
      fromHtml(text)
    } else {
      SpannedString(text)
    }

  @Deprecated("Use Kotlin extension", ReplaceWith("joinToString()"))
  @JvmStatic
  fun joinWithSeparator(separator: String, vararg items: String): String =
    joinStrings(Arrays.asList(*items), separator)

  @Deprecated("Use Kotlin extension", ReplaceWith("joinToString()"))
  @JvmStatic
  fun joinStrings(items: List<String>, separator: String): String = joinOrEmpty(items, separator) { it }

  @Deprecated("Use Kotlin extension", ReplaceWith("joinToString()"))
  @JvmStatic
  fun <T> joinOrEmpty(items: List<T>, separator: String, valueGetter: (T) -> String?): String =
    joinItems(items, separator, valueGetter) ?: ""

  /** Joins the non-empty values with the separator; null for a null or empty list. */
  @JvmStatic
  fun <T> joinItems(items: List<T>?, separator: String, valueGetter: (T) -> String?): String? {
    // joinOrEmpty turns this null into an empty string.
    if (items == null || items.isEmpty()) {
      return null
    }

    val size = items.size
    val stringBuilder = StringBuilder()
    for (i in 0 until size) {
      val value = valueGetter(items[i])
      if (value != null && value.isNotEmpty()) {
        // The separator goes only between kept values: ["a", "", null, "b"] with "," gives "a,b".
        if (stringBuilder.isNotEmpty()) {
          stringBuilder.append(separator)
        }
        stringBuilder.append(value)
      }
    }

    // A non-empty list whose values are all null or empty gives "", not null.
    return stringBuilder.toString()
  }

  @JvmStatic
  fun ensureHttpPrefix(url: String): String =
    if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url
}
