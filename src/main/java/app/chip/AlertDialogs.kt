/*
 * Wraps the Material AlertDialog in one fixed style. The title and body go through
 * TextComponents.BodyText with theme typography, the width is held between 280 and 560 dp, corners
 * come from the theme's custom spacing, and colors come from the surface color. The dismiss button
 * is always present and runs the same callback as a back press or an outside tap. The confirm
 * button is optional. Both buttons share one padding and text style.
 */
package app.chip

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.bodyMedium
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.labelLarge
import app.ui.theme.titleLarge

object AlertDialogs {
    /**
     * The caller's modifier is chained after the 280–560 dp width bound, so any width constraint
     * it adds can only narrow within that range. The properties value is passed through unchanged.
     */
    @Composable
    fun AlertDialog(
        title: String,
        text: String,
        dismissText: String,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        properties: DialogProperties = DialogProperties()
    ) {
        // The fully qualified name is needed because a bare AlertDialog call here would resolve to
        // this member and call itself.
        androidx.compose.material.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                // The confirm button is only shown when both its label and its action are given
                if (confirmText != null && onConfirm != null) {
                    // Clicking it runs only onConfirm. The dialog stays open unless that callback
                    // also changes the state that shows it.
                    PrimaryButton(
                        text = confirmText,
                        onClick = onConfirm
                    )
                }
            },
            dismissButton = {
                SecondaryButton(
                    text = dismissText,
                    onClick = onDismissRequest
                )
            },
            title = {
                TextComponents.BodyText(
                    title,
                    style = MaterialTheme.typography.titleLarge
                )
            },
            text = {
                TextComponents.BodyText(
                    text,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            modifier = Modifier
                .widthIn(280.dp, 560.dp)
                .then(modifier),
            shape = RoundedCornerShape(MaterialTheme.ctmSpacing.cornerRadius),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = contentColorFor(MaterialTheme.colors.surface),
            properties = properties
        )
    }

    /**
     * Insets the confirm button from the dialog's end and bottom edges by the theme's content
     * padding.
     */
    @Composable
    private fun PrimaryButton(
        text: String,
        onClick: () -> Unit
    ) {
        TextButton(
            modifier = Modifier.padding(
                end = MaterialTheme.ctmSpacing.contentPadding,
                bottom = MaterialTheme.ctmSpacing.contentPadding
            ),
            onClick = onClick
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    /**
     * Renders the always-present dismiss button with the same inset and label style as the confirm
     * button.
     */
    @Composable
    private fun SecondaryButton(
        text: String,
        onClick: () -> Unit
    ) {
        TextButton(
            modifier = Modifier.padding(
                end = MaterialTheme.ctmSpacing.contentPadding,
                bottom = MaterialTheme.ctmSpacing.contentPadding
            ),
            onClick = onClick
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

}
