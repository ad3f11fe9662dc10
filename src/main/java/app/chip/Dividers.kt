package app.chip

import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.extendedColors

/**
 * Horizontal rules in the theme's border colour. Thin draws half the thickness of the other styles.
 */
object Dividers {

    enum class Style { Default, Regular, Thin }

    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        style: Style = Style.Default
    ) {
        MaterialDivider(
            modifier = modifier,
            color = MaterialTheme.extendedColors.border,
            thickness = if (style == Style.Thin) 0.5.dp else 1.dp
        )
    }

    @Composable
    fun HorizontalDivider(modifier: Modifier = Modifier) = Divider(modifier)
}
