package app.chip

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.extendedColors as appColors
import app.ui.theme.bodyBoldLarge

/**
 * Общий контент для dropdown компонентов.
 */
@Composable
private fun drawIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = MaterialTheme.appColors.iconTint
    )
}

@Composable
private fun drawLabel(label: String) {
    // Uses the same colors.onBackground as the field text and the unfocused label, so the label matches
    // both.
    UiComponents.instance.snackbarButtonStyle.BodyText(
        text = label,
        contentColor = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyBoldLarge
    )
}

// Only the text, disabled border, trailing icon and unfocused label colors are overridden.
@Composable
private fun createTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = MaterialTheme.colors.onBackground,
    disabledBorderColor = MaterialTheme.appColors.border,
    trailingIconColor = MaterialTheme.colors.primary,
    unfocusedLabelColor = MaterialTheme.colors.onBackground
)

/**
 * One shared 16dp-corner shape, created once rather than on each recomposition.
 */
private val roundedShape = RoundedCornerShape(16.dp)
