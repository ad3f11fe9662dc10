/*
 * Splits search text into words after stripping diacritics and ampersands.
 */
package mappers

import app.text.removeDiacritics
import javax.inject.Inject

class SearchTermParser @Inject constructor() {
    fun splitSearchText(searchText: String): List<String> {
        // For "Fish & Chips", the blank piece left between the two spaces is filtered out, leaving
        // [Fish, Chips].
        return searchText
            .removeDiacritics()
            .trim()
            .replace("&", "")
            .split(" ")
            .filter { it.trim().isNotEmpty() }
    }

    companion object
}
