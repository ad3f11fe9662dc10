package app.showings.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.chip.PriceCardScreen

/**
 * Group-aware list shape. Connects consecutive cards: only the first and last
 * get rounded outer corners; middle cards stay flat so they read as one grouped list.
 */
fun listItemShape(index: Int, count: Int): RoundedCornerShape {
    val outer = PriceCardScreen.CornerSize.Small.cornerShape
    val inner = PriceCardScreen.CornerSize.None.cornerShape
    // A count of 0 or 1 falls through to a fully rounded shape.
    return when {
        // With count 3, index 0 rounds only its top corners, index 1 is flat and index 2 rounds
        // only its bottom corners.
        count >= 3 -> when {
            index == 0 -> outer.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
            index < count - 1 -> inner
            else -> outer.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
        }
        count == 2 -> when (index) {
            0 -> outer.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
            else -> outer.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
        }
        else -> outer
    }
}
