/*
 * Immutable content pairing a required description with an optional title that defaults to null.
 */
package dalnovo

data class PreviousQuoteDataContentModel(
    val title: String? = null,
    val description: String
)
