/*
 * Provides three chip-style button composables (filled, outlined and text) that wrap the Material
 * buttons with the same name. Each one first turns its ImageSize into padding and a corner shape
 * through chipSizing. It then sets its own colour scheme and passes the label and icon to
 * RenderContent, which places the icon on the side named by the ImageResult subtype. All three
 * share the same parameters, so callers can switch between button styles without other changes.
 */
package app.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.extendedColors

object ChipButtons {
    @Composable
    private fun RenderContent(label: String, icon: ImageResult) {
        // The ImageResult subtype sets the layout: Left gives icon, gap, label; Right gives label,
        // gap, icon; Empty gives the label alone with no spacer.
        when (icon) {
            is ImageResult.Left -> {
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = "",
                    modifier = Modifier.size(ButtonDefaults.IconSize),
                )
                // ButtonDefaults.IconSpacing and IconSize keep the icon gap and size equal to
                // Material's own icon buttons.
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                Text(text = label)
            }

            is ImageResult.Right -> {
                Text(text = label)
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = "",
                    modifier = Modifier.size(ButtonDefaults.IconSize),
                )
            }

            is ImageResult.Empty -> {
                Text(text = label)
            }
        }
    }

    @Composable
    fun Button(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageResult = ImageResult.Empty,
        enabled: Boolean = true,
        size: ImageSize = ImageSize.Default,
    ) {
        // Default reads its padding from the theme spacing, while Large uses fixed values, so a
        // theme change only moves Default buttons.
        val buttonSizing = chipSizing(size = size)

        // This resolves to the Material Button, because this object's Button needs a label and has
        // no trailing content lambda.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = buttonSizing.roundedCornerShape,
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = MaterialTheme.extendedColors.disabledBackground,
                disabledContentColor = MaterialTheme.extendedColors.disabledContent,
            ),
            contentPadding = buttonSizing.paddingValues,
        ) {
            RenderContent(
                label = label,
                icon = icon,
            )
        }
    }

    @Composable
    fun OutlinedButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageResult = ImageResult.Empty,
        enabled: Boolean = true,
        size: ImageSize = ImageSize.Default,
    ) {
        val buttonSizing = chipSizing(size = size)

        // Only an enabled button gets a border
        val border = if (enabled) BorderStroke(
            width = 2.dp,
            color = MaterialTheme.colors.primary,
        ) else null

        // The disabled state loses its border, so a filled disabledBackground marks it instead;
        // when enabled, the body stays transparent and only the 2 dp primary border shows.
        val containerColor = if (enabled) Color.Transparent else MaterialTheme.extendedColors.disabledBackground

        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = buttonSizing.roundedCornerShape,
            border = border,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor,
                MaterialTheme.colors.primary,
                MaterialTheme.extendedColors.disabledContent,
            ),
            contentPadding = buttonSizing.paddingValues,
        ) {
            RenderContent(
                label = label,
                icon = icon,
            )
        }
    }

    @Composable
    fun TextButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageResult = ImageResult.Empty,
        enabled: Boolean = true,
        size: ImageSize = ImageSize.Default,
    ) {
        val buttonSizing = chipSizing(size = size)

        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = buttonSizing.roundedCornerShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.primary,
                disabledBackgroundColor = MaterialTheme.extendedColors.disabledBackground,
                disabledContentColor = MaterialTheme.extendedColors.disabledContent,
            ),
            contentPadding = buttonSizing.paddingValues,
        ) {
            RenderContent(
                label = label,
                icon = icon,
            )
        }
    }
}
