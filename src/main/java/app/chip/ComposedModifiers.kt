/*
 * Builds the outer modifier for snackbars by adding the theme's medium spacing as padding and a 55
 * dp minimum height to whatever modifier the caller passes in.
 */
package app.chip

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.ui.theme.spacing

internal object ComposedModifiers {
    /**
     * Despite its name, this is a 16 dp rounded corner shape, which SnackbarComposables passes to
     * Snackbar as its shape.
     */
    val snackbarPadding = RoundedCornerShape(16.dp)
    fun snackbarModifier(modifier: Modifier) = applySnackbarModifier(modifier)

    /**
     * composed gives a composable scope, which lets MaterialTheme.spacing be read when the
     * modifier is applied.
     */
    private fun applySnackbarModifier(modifier: Modifier) = modifier.composed {
        this
            .padding(MaterialTheme.spacing.medium)
            .heightIn(min = 55.dp)
    }
}
