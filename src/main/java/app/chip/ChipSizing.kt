/*
 * Turns an ImageSize into a ButtonSizing holding content padding and a rounded corner shape, which
 * all chip buttons use. It is composable because the Default case reads spacing from
 * MaterialTheme.
 */
package app.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.theme.spacing as ctmSpacing

@Composable
internal fun chipSizing(
    size: ImageSize,
): ButtonSizing = when (size) {
    // Theme spacing sets the padding, with a 32 dp corner radius.
    ImageSize.Default -> {
        ButtonSizing(
            paddingValues = PaddingValues(
                horizontal = MaterialTheme.ctmSpacing.horizontalPadding,
                vertical = MaterialTheme.ctmSpacing.verticalPadding,
            ),
            roundedCornerShape = RoundedCornerShape(32.dp),
        )
    }

    // Fixed 40 dp horizontal and 20 dp vertical padding with 64 dp corners, independent of the
    // theme.
    ImageSize.Large -> {
        ButtonSizing(
            paddingValues = PaddingValues(
                horizontal = 40.dp,
                vertical = 20.dp,
            ),
            roundedCornerShape = RoundedCornerShape(64.dp),
        )
    }
}
