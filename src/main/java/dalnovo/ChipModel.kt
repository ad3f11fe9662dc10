/*
 * Immutable chip data: a required label, an optional image value and a warning flag that defaults
 * to true.
 */
package dalnovo

data class ChipModel(
    val label: String,
    val imageRes: Int? = null,
    val isWarning: Boolean = true
)
