/*
 * Strips accents by decomposing the text to NFD and then deleting the combining marks, so "café"
 * becomes "cafe".
 */
package app.text

import java.text.Normalizer

fun String.removeDiacritics(): String {
    val normalize = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalize.replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
}
