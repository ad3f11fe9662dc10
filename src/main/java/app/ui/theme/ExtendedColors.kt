/*
 * Groups named theme colours for text, surfaces, disabled states, borders, status tones and
 * navigation. Every field is a Color except navigationItem, which holds a BottomNavigationColor.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so every colour must be supplied when an instance is built.
 */
data class ExtendedColors(
    val textPrimary: Color,
    val cardSurface: Color,
    val surface: Color,
    val surfaceSecondary: Color,
    val onSurfaceSecondary: Color,
    val surfaceContainer: Color,
    val disabled: Color,
    val disabledBackground: Color,
    val disabledContent: Color,
    val border: Color,
    val muted: Color,
    val iconTint: Color,
    val dragIconColour: Color,
    val info: Color,
    val warning: Color,
    val onWarning: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val outline: Color,
    val navigationBackground: Color,
    val navigationItem: BottomNavigationColor,
)
