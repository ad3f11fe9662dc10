package app.chip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.theme.bodySmall
import app.ui.theme.spacing

/**
 * The text entry fields of the components (UiComponents.snackbarTextStyle): an outlined field with a
 * label and a helper or error line under it, a password field, and a dropdown of fixed options.
 */
object FieldComponents {

    /**
     * Callers name the value and its listener either text/onValueChange or title/textListener, and
     * the error either isError or errorPresent; the second names default to the first. The line under
     * the field shows errorString while errorPresent holds, else helperText.
     */
    @Composable
    fun showFullTextField(
        label: String,
        modifier: Modifier = Modifier,
        text: String = "",
        title: String = text,
        onValueChange: (String) -> Unit = {},
        textListener: (String) -> Unit = onValueChange,
        isError: Boolean = false,
        errorPresent: Boolean = isError,
        helperText: String? = null,
        errorString: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) {
        Column(modifier = modifier) {
            OutlinedTextField(
                value = title,
                onValueChange = textListener,
                label = { Text(label) },
                isError = errorPresent,
                singleLine = true,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
            )
            val line = if (errorPresent && errorString != null) errorString else helperText
            if (line != null) {
                TextBlocks.BodyText(
                    text = line,
                    modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
                    color = if (errorPresent) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * A password field hides what is typed; placeHolder shows while the field is empty.
     */
    @Composable
    fun showTextField(
        stateName: String,
        modifier: Modifier = Modifier,
        placeHolder: String? = null,
        imeAction: ImeAction = ImeAction.Default,
        onDoneAction: KeyboardActions = KeyboardActions.Default,
        onChanged: (String) -> Unit,
        password: Boolean = false,
    ) {
        OutlinedTextField(
            value = stateName,
            onValueChange = onChanged,
            modifier = modifier,
            placeholder = placeHolder?.let { { Text(it) } },
            singleLine = true,
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (password) KeyboardType.Password else KeyboardType.Text,
                imeAction = imeAction
            ),
            keyboardActions = onDoneAction,
        )
    }

    /**
     * Shows title in a read-only field; while editable, a tap opens the options and picking one
     * reports it to textListener.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun showOptionsDropdown(
        title: String,
        editable: Boolean,
        options: List<String>,
        textListener: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded && editable,
            onExpandedChange = { expanded = editable && it },
            modifier = modifier,
        ) {
            OutlinedTextField(
                value = title,
                onValueChange = {},
                readOnly = true,
                enabled = editable,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(expanded = expanded && editable, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        textListener(option)
                        expanded = false
                    }) { Text(option) }
                }
            }
        }
    }
}
