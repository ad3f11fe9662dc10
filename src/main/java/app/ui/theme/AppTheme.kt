/*
 * Builds the app's Compose theme by picking a light or dark Material colour scheme and a matching
 * ExtendedColors palette, both drawn from the same BottomNavigationTokens set. It then installs
 * these alongside content alpha, a ripple theme and the dark flag. The extra values are read
 * through the MaterialTheme extension getters below. Those getters only work inside AppTheme's
 * content, because each local's default factory throws when no value has been provided. The status
 * bar is set up before the caller's content is composed.
 */
@file:Suppress("DEPRECATION_ERROR")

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
 * Light palette. Every slot, the two bottom navigation colours too, comes from lightTokens.
 */
private val lightExtendedColors = BottomNavigationTokens.lightTokens.run {
    ExtendedColors(
        textPrimary = onSurface,
        cardSurface = surfaceVariant,
        surface = surface,
        surfaceSecondary = secondaryContainer,
        onSurfaceSecondary = onSecondaryContainer,
        surfaceContainer = surfaceContainer,
        disabled = disabled,
        disabledBackground = outlineVariant,
        disabledContent = disabled,
        border = outlineVariant,
        muted = surfaceVariant,
        iconTint = onSurfaceVariant,
        dragIconColour = outline,
        info = primary,
        warning = tertiary,
        onWarning = onTertiary,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        outline = outline,
        navigationBackground = primaryContainer,
        navigationItem = BottomNavigationColor(
            selected = primary,
            unselected = onSurfaceVariant
        )
    )
}

/**
 * Mirrors the light palette slot for slot, except navigationBackground, which takes background
 * here instead of primaryContainer.
 */
private val darkExtendedColors = BottomNavigationTokens.darkTokens.run {
    ExtendedColors(
        textPrimary = onSurface,
        cardSurface = surfaceVariant,
        surface = surface,
        surfaceSecondary = secondaryContainer,
        onSurfaceSecondary = onSecondaryContainer,
        surfaceContainer = surfaceContainer,
        disabled = disabled,
        disabledBackground = outlineVariant,
        disabledContent = disabled,
        border = outlineVariant,
        muted = surfaceVariant,
        iconTint = onSurfaceVariant,
        dragIconColour = outline,
        info = primary,
        warning = tertiary,
        onWarning = onTertiary,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        outline = outline,
        navigationBackground = background,
        navigationItem = BottomNavigationColor(
            selected = primary,
            unselected = onSurfaceVariant
        )
    )
}

/**
 * Only these eight slots come from the tokens; every other Material colour keeps the lightColors
 * default.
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

    // As with the light scheme, unlisted slots fall back to darkColors defaults.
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
 * A static local makes readers see a new value by recomposing the whole provided subtree rather
 * than tracking individual reads, which suits values that change only when the theme flips.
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
 * These getters read composition locals, so they can only be called from composable code running
 * under AppTheme; elsewhere they throw IllegalArgumentException.
 */
val MaterialTheme.extendedColors: ExtendedColors
    @Composable get() = LocalExtendedColors.current

val MaterialTheme.contentAlpha: ReplacementContentAlpha
    @Composable get() = LocalContentAlpha.current

val MaterialTheme.darkTheme: Boolean
    @Composable get() = LocalIsDarkTheme.current

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    statusBarColor: StatusBarColor = StatusBarColor.ThemeColor, // add a special case for changing the status bar color
    content: @Composable () -> Unit
) {
    // Both selections key off the same flag, so a darkTheme of true always yields darkColorScheme
    // together with darkExtendedColors, never a mix of the two sets.
    val colorScheme = when {
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    val extendedColors = when {
        darkTheme -> darkExtendedColors
        else -> lightExtendedColors
    }
    val replacementContentAlpha = ReplacementContentAlpha()
    val rippleTheme = ThemeAwareColorProvider(darkTheme = darkTheme)
    // The providers sit inside MaterialTheme, so content sees both the Material colours and
    // typography and the extra locals at once.
    MaterialTheme(colors = colorScheme, typography = typography) {
        CompositionLocalProvider(
            LocalExtendedColors provides extendedColors,
            LocalContentAlpha provides replacementContentAlpha,
            LocalRippleTheme provides rippleTheme,
            LocalIsDarkTheme provides darkTheme
        ) {
            // StatusBar is composed inside the providers and before content, so it can read the
            // same theme values the content reads.
            StatusBar(statusBarColor = statusBarColor)
            content()
        }
    }
}
