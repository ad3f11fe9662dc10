package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import statusbar.StatusBar
import statusbar.StatusBarColor

/**
 * Light palette. The two bottom navigation colours come from the BottomNavigationTokens object
 * itself rather than from lightTokens, so switching the token set does not change them.
 */
private val lightExtendedColors = BottomNavigationTokens.lightTokens.run {
    ExtendedColors(
        selected = selected,
        unselected = unselected,
        containerColor = containerColor,
        tabContainerColor = tabContainerColor,
        text = text,
        onText = onText,
        outlineText = outlineText,
        highlightText = highlightText,
        shadowColor = shadowColor,
        bottomSheet = bottomSheet,
        background = appBackground,
        dialogBox = dialogBox,
        btnText = forgottenPass,
        make = make,
        beUsedFor = beUsedFor,
        forgottenPass = forgottenPass,
        buttonStart = buttonStart,
        buttonEnd = buttonEnd,
        focusedBorder = focusedBorder,
        finalPriceColor = finalPriceColor,
        bottomNavigationColor = BottomNavigationColor(
            container = BottomNavigationTokens.primaryContainer,
            selected = BottomNavigationTokens.selectedContainer
        )
    )
}

/**
 * Dark counterpart of lightExtendedColors. It must supply the same fields so that screens reading
 * extendedColors work in either mode.
 */
private val darkExtendedColors = BottomNavigationTokens.darkTokens.run {
    ExtendedColors(
        selected = selected,
        unselected = unselected,
        containerColor = containerColor,
        tabContainerColor = tabContainerColor,
        text = text,
        onText = onText,
        outlineText = outlineText,
        highlightText = highlightText,
        shadowColor = shadowColor,
        bottomSheet = bottomSheet,
        background = appBackground,
        dialogBox = dialogBox,
        btnText = btnText,
        make = make,
        beUsedFor = beUsedFor,
        forgottenPass = forgottenPass,
        buttonStart = buttonStart,
        buttonEnd = buttonEnd,
        focusedBorder = focusedBorder,
        finalPriceColor = finalPriceColor,
        bottomNavigationColor = BottomNavigationColor(
            container = BottomNavigationTokens.background,
            selected = BottomNavigationTokens.surfaceTint
        )
    )
}

/**
 * Only these eight slots are set. Every other Material slot keeps the lightColors default.
 */
private val lightColorScheme = BottomNavigationTokens.lightTokens.run {
    lightColors(
        primary = primary,
        onPrimary = onPrimary,
        error = error,
        onError = onError,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface
    )
}

private val darkColorScheme = BottomNavigationTokens.darkTokens.run {

    darkColors(
        primary = primary,
        onPrimary = onPrimary,
        error = error,
        onError = onError,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface
    )
}

/**
 * Static local with a throwing default. Reading it outside AppTheme throws
 * IllegalArgumentException instead of silently using a fallback palette. A new value recomposes
 * the whole subtree, not just the readers.
 */
val LocalExtendedColors = staticCompositionLocalOf<ExtendedColors> {
    throw IllegalArgumentException("ExtendedColors has not been initialised in the theme.")
}

private val LocalContentAlpha = staticCompositionLocalOf<ReplacementContentAlpha> {
    throw IllegalArgumentException("ReplacementContentAlpha has not been initialised in the theme.")
}

private val LocalIsDarkTheme = staticCompositionLocalOf<Boolean> {
    throw IllegalArgumentException("LocalDarkTheme has not been initialised in the theme.")
}

/**
 * These accessors read the nearest provided value, so they only work inside AppTheme content.
 */
val MaterialTheme.extendedColors: ExtendedColors
    @Composable get() = LocalExtendedColors.current

val MaterialTheme.contentAlpha: ReplacementContentAlpha
    @Composable get() = LocalContentAlpha.current

val MaterialTheme.darkTheme: Boolean
    @Composable get() = LocalIsDarkTheme.current

/**
 * A single darkTheme flag selects both the Material palette and the extended palette, which keeps
 * them in step. It defaults to the system setting.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    statusBarColor: StatusBarColor = StatusBarColor.ThemeColor, // add a special case for changing the status bar color
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    val extendedColors = when {
        darkTheme -> darkExtendedColors
        else -> lightExtendedColors
    }
    val replacementContentAlpha = ReplacementContentAlpha()
    val rippleTheme = ThemeAwareColorProvider(isDark = darkTheme)
    MaterialTheme(colors = colorScheme, typography = typography) {
        // These are provided inside MaterialTheme so the LocalRippleTheme given here overrides the
        // one MaterialTheme installs. Moving this block outside MaterialTheme would let
        // MaterialTheme's own ripple win.
        CompositionLocalProvider(
            LocalExtendedColors provides extendedColors,
            LocalContentAlpha provides replacementContentAlpha,
            LocalRippleTheme provides rippleTheme,
            LocalIsDarkTheme provides darkTheme
        ) {
            // StatusBar sits inside the providers so it sees the same theme locals as content.
            StatusBar(statusBarColor = statusBarColor)
            content()
        }
    }
}
