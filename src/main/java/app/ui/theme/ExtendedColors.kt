package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour slots beyond the standard theme. Each onX colour is drawn on top of X, so change the two
 * together to keep content readable.
 */
data class ExtendedColors(
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val green: Color,
    val onGreen: Color,
    val greenContainer: Color,
    val onGreenContainer: Color,
    val yellow: Color,
    val onYellow: Color,
    val yellowContainer: Color,
    val onYellowContainer: Color,
    val disabled: Color,
    val onDisabled: Color,
    val dataTableBackground: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val outline: Color,
    val surfaceLevel1: Color,
    val surfaceLevel2: Color,
    val bottomNavigationColor: BottomNavigationColor,
)
