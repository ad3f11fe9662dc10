/*
 * Pairs the selected-state and unselected-state colors into one value.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class BottomNavigationColor(val selected: Color, val unselected: Color)
