/*
 * Declares 28 read-only Color properties with no defaults, so an implementation must supply every
 * one. Most come in pairs of a fill and an on- colour for content drawn on it; outlineVariant,
 * disabled, scrim, outline, surfaceContainer and tintedBackground have no on- partner.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour roles that each token set of BottomNavigationTokens fills.
 */
interface BottomNavigationColors {
    val primary: Color
    val onPrimary: Color
    val primaryContainer: Color
    val onPrimaryContainer: Color
    val secondary: Color
    val onSecondary: Color
    val secondaryContainer: Color
    val onSecondaryContainer: Color
    val tertiary: Color
    val onTertiary: Color
    val tertiaryContainer: Color
    val onTertiaryContainer: Color
    val outlineVariant: Color
    val disabled: Color
    val scrim: Color
    val error: Color
    val onError: Color
    val errorContainer: Color
    val onErrorContainer: Color
    val background: Color
    val onBackground: Color
    val surface: Color
    val onSurface: Color
    val surfaceVariant: Color
    val onSurfaceVariant: Color
    val outline: Color
    val surfaceContainer: Color
    val tintedBackground: Color
}
