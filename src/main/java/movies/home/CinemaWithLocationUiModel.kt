package movies.home

import androidx.compose.ui.text.AnnotatedString

/**
 * A cinema as a card shows it: the address joined into one line, distance already styled.
 */
data class CinemaWithLocationUiModel(
    val id: String,
    val name: String,
    val address: String,
    val distance: AnnotatedString
)
