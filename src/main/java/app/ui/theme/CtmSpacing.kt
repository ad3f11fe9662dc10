package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The gaps rise in 8 dp steps from small upward, with extraSmall at 4 dp. topAppBarHeight is a
 * component height, not a gap. The named gaps below (edges, sections, items, text) and the corner
 * radius take their values from that scale.
 */
data class CtmSpacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val xExtraLarge: Dp = 40.dp,
    val topAppBarHeight: Dp = 56.dp,
    val tiny: Dp = 2.dp,
    val standard: Dp = 16.dp,
    val edgePadding: Dp = 16.dp,
    val screenPadding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val contentSpacing: Dp = 16.dp,
    val sectionSpacing: Dp = 24.dp,
    val itemSpacing: Dp = 8.dp,
    val itemEdge: Dp = 4.dp,
    val textSpacing: Dp = 4.dp,
    val horizontalPadding: Dp = 24.dp,
    val verticalPadding: Dp = 12.dp,
    val cornerRadius: Dp = 24.dp,
    val iconSpacing: Dp = 8.dp
)
