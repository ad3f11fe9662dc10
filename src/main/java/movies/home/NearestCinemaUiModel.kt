/*
 * Display data for one nearest-cinema row, with distance already styled as AnnotatedString.
 */
package movies.home

import androidx.compose.ui.text.AnnotatedString

data class NearestCinemaUiModel(
    val id: String,
    val name: String,
    val distance: AnnotatedString,
    val city: String?
)
