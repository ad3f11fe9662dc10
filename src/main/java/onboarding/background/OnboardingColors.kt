package onboarding.background

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.BottomNavigationTokens

/**
 * Dark theme uses primary and light theme uses primaryContainer. Call it only inside a composable.
 */
@Composable
fun getOnboardingBackgroundColor(): Color = if (isSystemInDarkTheme()) BottomNavigationTokens.darkTokens.primary
    else BottomNavigationTokens.lightTokens.primaryContainer
