/*
 * Builds the private pieces of a searchable dropdown text field: a rotating arrow, a popup list of
 * SearchDropdownItem names, a leading search or back accessory, label text, a clear button and the
 * field's semantics modifier. Each helper keeps no state of its own. The caller owns the expanded
 * flag and the label text. Changes come back only through the callbacks: dismissing the menu
 * reports false to onExpandedChange, picking an item reports it to onItemSelected, and clearing
 * sends an empty string.
 */
package app.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.res.R
import app.theme.extraColors
import app.theme.textFieldStyle

/**
 * Sizes the back button; the search icon uses the same 22dp as a literal.
 */
private val iconSize = 22.dp
private val contentPaddingStart = RoundedCornerShape(16.dp)
private val contentPaddingEnd = RoundedCornerShape(16.dp)

/**
 * Turns the arrow 180 degrees while expanded, so it points up when the menu is open and down when
 * it is closed.
 */
@Composable
private fun drawArrowIcon(expanded: Boolean) {
    Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = stringResource(R.string.dropdown_arrow),
        modifier = Modifier.rotate(if (expanded) 180f else 0f),
        tint = MaterialTheme.colors.onSurface
    )
}

@Composable
private fun <T> drawDropdownMenuBox(
    modifier: Modifier = Modifier,
    items: List<SearchDropdownItem<T>>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onItemSelected: (SearchDropdownItem<T>) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Replaces the medium shape only inside this scope, so the menu surface takes the rounded
    // contentPaddingEnd shape and the rest of the theme is unchanged.
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = contentPaddingEnd)) {
        // The popup is not focusable, so focus stays in the text field while the list is shown.
        // The height is capped at 160dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = modifier.background(MaterialTheme.extraColors.menuBackground, contentPaddingEnd).heightIn(
                0.dp,
                160.dp
            ).testTag("Dropdown"),
            properties = PopupProperties(focusable = false)
        ) {
            // A click reports the item and clears focus but does not call onExpandedChange.
            // Closing the menu after a pick is left to the caller.
            items.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(item)
                        focusManager.clearFocus()
                    }
                ) {
                    Components.text.BodyText(
                        text = item.name,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.textFieldStyle
                    )
                }
            }
        }
    }
}

@Composable
private fun drawAccessory(accessory: TopBarNavigation) {
    // NoNavigation shows a search icon that cannot be clicked. BackNavigation shows a back arrow
    // button that calls onBackIconPressed.
    when (accessory) {
        is TopBarNavigation.NoNavigation -> {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.extraColors.iconTint
            )
        }

        is TopBarNavigation.BackNavigation -> {
            IconButton(
                onClick = { accessory.onBackIconPressed.invoke() },
                modifier = Modifier.size(iconSize)
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
}

@Composable
private fun drawLabelText(label: String) {
    Components.text.BodyText(
        text = label,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.textFieldStyle
    )
}

@Composable
private fun drawClearButton(label: String, onClick: (String) -> Unit) {
    // The button is only drawn when there is text. A click sends an empty string so that the
    // caller resets the label.
    if (label.isNotEmpty()) {
        IconButton(onClick = { onClick("") }) {
            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
        }
    }
}

private fun textFieldSemantics(
    modifier: Modifier,
    value: String?,
    label: String,
    placeholder: String
): Modifier {
    // For example, value null and label "" give the placeholder as the description, while value
    // "a" gives an empty description.
    return modifier.fillMaxWidth()
        .semantics {
            // The placeholder is only announced while there is no value and the label is empty
            contentDescription = if (value == null && label.isEmpty()) placeholder else ""
        }
        .testTag("Text Field")
}
