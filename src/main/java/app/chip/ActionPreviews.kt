/*
 * Holds four ready-made composable lambdas. Each draws one Material icon whose content description
 * comes from string resources, so callers can pass them straight into icon or action slots.
 */
package app.chip

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res.R
import app.ui.theme.extendedColors

internal object ActionPreviews {
    val primaryAction: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = stringResource(R.string.primary_action_description)
        )
    }

    val secondaryAction: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = stringResource(R.string.secondary_action_description)
        )
    }

    /**
     * Only this icon sets a size, from iconSize, and a tint, from the theme's extended colors. The
     * other three icons keep the Icon defaults.
     */
    val iconAction: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.icon_action_description),
            modifier = Modifier.size(iconSize),
            tint = MaterialTheme.extendedColors.iconTint
        )
    }

    /**
     * Uses the same Cancel icon and the same description string as secondaryAction, so a screen
     * reader announces the two identically.
     */
    val dismissAction: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = stringResource(R.string.secondary_action_description)
        )
    }
}
