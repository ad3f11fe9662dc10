package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The gaps rise in 8 dp steps from small upward, with extraSmall at 4 dp. topAppBarHeight is a
 * component height, not a gap.
 */
data class CtmSpacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val xExtraLarge: Dp = 40.dp,
    val topAppBarHeight: Dp = 56.dp
)
