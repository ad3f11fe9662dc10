/*
 * Draws a Divider as a separator with vertical padding taken from a fixed height choice. The
 * height is the padding on each side, not the line's thickness. For example, RegularSpacerHeight
 * adds 16 dp above and 16 dp below, which gives 32 dp plus the divider itself.
 */
package app.chip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object NavigationBarSpacers {
    @Composable
    fun NavigationBarSpacer(
        modifier: Modifier = Modifier,
        height: SpacerHeight = SpacerHeight.RegularSpacerHeight
    ) {
        Divider(modifier.padding(vertical = height.height))
    }

    /**
     * Being sealed limits callers to the two heights declared here.
     */
    sealed class SpacerHeight(val height: Dp) {
        object RegularSpacerHeight : SpacerHeight(16.dp)
        object ThinSpacerHeight : SpacerHeight(1.dp)
    }
}
