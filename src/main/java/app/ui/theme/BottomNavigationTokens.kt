/*
 * Defines a fixed palette of named colors and builds two role-to-color tables from it, one for
 * light themes and one for dark, both implementing BottomNavigationColors. Each role in a table
 * names a palette entry, and a few entries are derived with copy and compositeOver instead of
 * being written as literals. Everything initializes once, in declaration order, when the object is
 * first touched, so the tables can only read palette values declared above them.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object BottomNavigationTokens {

    /**
     * Color(Long) reads each literal as 0xAARRGGBB, and every literal here has alpha byte FF, so
     * translucency enters only through copy(alpha = ...).
     */
    val blue900: Color = Color(0xFF1F35A2)

    val blue800: Color = Color(0xFF233CB9)

    val blue700: Color = Color(0xFF2843D0)

    val blue100: Color = Color(0xFFD5DBFA)

    val blue50: Color = Color(0xFFE6E9FC)

    val green900: Color = Color(0xFF06664C)

    val green800: Color = Color(0xFF067557)

    val green700: Color = Color(0xFF078362)

    val green200: Color = Color(0xFFCEE9E2)

    val green100: Color = Color(0xFFE1F2ED)

    val green50: Color = Color(0xFFF5FBF9)

    val yellow900: Color = Color(0xFFB38B0A)

    val yellow700: Color = Color(0xFFCC9F0B)

    val yellow200: Color = Color(0xFFFFEBA8)

    val yellow50: Color = Color(0xFFFFF8E2)

    val red900: Color = Color(0xFF8F0E2E)

    val red800: Color = Color(0xFFA31035)

    val red700: Color = Color(0xFFCC1442)

    val red200: Color = Color(0xFFF5D0D9)

    val red100: Color = Color(0xFFF9E3E8)

    val red50: Color = Color(0xFFFDF6F7)

    val slate900: Color = Color(0xFF171B27)

    val grey200: Color = Color(0xFFD1D1D4)

    val slate700: Color = Color(0xFF2D3345)

    val slate600: Color = Color(0xFF434859)

    val slate500: Color = Color(0xFF707382)

    val slate400: Color = Color(0xFF858997)

    val slate200: Color = Color(0xFFC8CAD4)

    val slate100: Color = Color(0xFFE8EBF3)

    val white: Color = Color(0xFFFFFFFF)

    val grey800: Color = Color(0xFF3A3C3F)

    val slate300: Color = Color(0xFF9BA0AA)

    val grey100: Color = Color(0xFFDFE2E6)

    /**
     * Compositing slate300 at 12% alpha over opaque slate900 yields an opaque color: each channel
     * is 0.12 × slate300 + 0.88 × slate900, fixed when the object initializes.
     */
    private val slateOverlay: Color = slate300.copy(alpha = 0.12f).compositeOver(slate900)

    val grey400: Color = Color(0xFF9BA0AA)

    val grey600: Color = Color(0xFF464F5D)

    /**
     * Unlike the composited entries, this keeps alpha 0.8, so its final appearance depends on
     * whatever is drawn beneath it.
     */
    val slate900Translucent: Color = slate900.copy(alpha = 0.8f)

    val navy900: Color = Color(0xFF202431)

    val slate50: Color = Color(0xFFF4F6FD)

    val navy800: Color = Color(0xFF202532)

    /**
     * Anonymous BottomNavigationColors whose properties are read from the palette at creation.
     * Moving a palette val below this line would make it be read before its initializer has run.
     */
    val lightTokens = object : BottomNavigationColors {
        override val primary: Color = BottomNavigationTokens.blue700
        override val onPrimary: Color = BottomNavigationTokens.white
        override val primaryContainer: Color = BottomNavigationTokens.blue50
        override val onPrimaryContainer: Color = BottomNavigationTokens.blue900
        override val secondary: Color = BottomNavigationTokens.green700
        override val onSecondary: Color = BottomNavigationTokens.white
        override val secondaryContainer: Color = BottomNavigationTokens.green100
        override val onSecondaryContainer: Color = BottomNavigationTokens.green900
        override val tertiary: Color = BottomNavigationTokens.yellow900
        override val onTertiary: Color = BottomNavigationTokens.white
        override val tertiaryContainer: Color = BottomNavigationTokens.yellow50
        override val onTertiaryContainer: Color = BottomNavigationTokens.slate900
        override val outlineVariant: Color = BottomNavigationTokens.grey100
        // disabled, scrim and onTertiaryContainer use the same palette entries in both tables, so
        // editing these lines alone changes only the light theme.
        override val disabled: Color = BottomNavigationTokens.slate300
        override val scrim: Color = BottomNavigationTokens.navy900
        override val error: Color = BottomNavigationTokens.red700
        override val onError: Color = BottomNavigationTokens.white
        override val errorContainer: Color = BottomNavigationTokens.red100
        override val onErrorContainer: Color = BottomNavigationTokens.slate900
        override val background: Color = BottomNavigationTokens.white
        override val onBackground: Color = BottomNavigationTokens.slate900
        override val surface: Color = BottomNavigationTokens.white
        override val onSurface: Color = BottomNavigationTokens.slate900
        override val surfaceVariant: Color = BottomNavigationTokens.slate100
        override val onSurfaceVariant: Color = BottomNavigationTokens.slate600
        override val outline: Color = BottomNavigationTokens.slate500
        override val surfaceContainer: Color = BottomNavigationTokens.slate50
        // 8% blue700 over opaque white gives an opaque tint: each channel is 0.08 × blue700 + 0.92
        // × white, computed once here.
        override val tintedBackground: Color = BottomNavigationTokens.blue700.copy(alpha = 0.08f)
            .compositeOver(BottomNavigationTokens.white)
    }

    /**
     * Same roles as lightTokens with the shades swapped, e.g. primary blue100 instead of blue700
     * and primaryContainer blue800 instead of blue50.
     */
    val darkTokens = object : BottomNavigationColors {
        override val primary: Color = BottomNavigationTokens.blue100
        override val onPrimary: Color = BottomNavigationTokens.blue900
        override val primaryContainer: Color = BottomNavigationTokens.blue800
        override val onPrimaryContainer: Color = BottomNavigationTokens.blue50
        override val secondary: Color = BottomNavigationTokens.green200
        override val onSecondary: Color = BottomNavigationTokens.green900
        override val secondaryContainer: Color = BottomNavigationTokens.green800
        override val onSecondaryContainer: Color = BottomNavigationTokens.green50
        override val tertiary: Color = BottomNavigationTokens.yellow200
        override val onTertiary: Color = BottomNavigationTokens.slate900
        override val tertiaryContainer: Color = BottomNavigationTokens.yellow700
        override val onTertiaryContainer: Color = BottomNavigationTokens.slate900
        override val outlineVariant: Color = BottomNavigationTokens.grey800
        override val disabled: Color = BottomNavigationTokens.slate300
        override val scrim: Color = BottomNavigationTokens.navy900
        override val error: Color = BottomNavigationTokens.red200
        override val onError: Color = BottomNavigationTokens.red900
        override val errorContainer: Color = BottomNavigationTokens.red800
        override val onErrorContainer: Color = BottomNavigationTokens.red50
        override val background: Color = BottomNavigationTokens.slate900
        override val onBackground: Color = BottomNavigationTokens.grey200
        override val surface: Color = BottomNavigationTokens.slate900
        override val onSurface: Color = BottomNavigationTokens.grey200
        override val surfaceVariant: Color = BottomNavigationTokens.slate700
        override val onSurfaceVariant: Color = BottomNavigationTokens.slate200
        override val outline: Color = BottomNavigationTokens.slate400
        override val surfaceContainer: Color = BottomNavigationTokens.navy800
        // Same 8% blend as the light tint but over slate900, the dark background here, so the
        // result is opaque and only slightly shifted toward blue100.
        override val tintedBackground: Color = BottomNavigationTokens.blue100.copy(alpha = 0.08f)
            .compositeOver(BottomNavigationTokens.slate900)
    }


}
