package app.chip

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res.R
import app.ui.theme.extendedColors

internal object ActionPreviews {
    /**
     * Only iconAction sets its size and tint explicitly. The other icons take the surrounding
     * content color and default sizing. Each description comes from a string resource so screen
     * readers announce the action.
     */
    val primaryAction: @Composable () -> Unit = {
        Icon(
            imageVector = h0.b_2.a(e0.a_2.c_2.a),
            contentDescription = stringResource(R.string.primary_action_description)
        )
    }

    val secondaryAction: @Composable () -> Unit = {
        Icon(
            imageVector = g0.a_2.a(e0.a_2.b_2.a),
            contentDescription = stringResource(R.string.secondary_action_description)
        )
    }

    val iconAction: @Composable () -> Unit = {
        Icon(
            imageVector = f0.b_2.a(e0.a_2.a_3.a),
            contentDescription = stringResource(R.string.icon_action_description),
            modifier = Modifier.size(iconSize),
            tint = MaterialTheme.extendedColors.iconTint
        )
    }

    val dismissAction: @Composable () -> Unit = {
        Icon(
            imageVector = g0.a_2.a(e0.a_2.b_2.a),
            contentDescription = stringResource(R.string.secondary_action_description)
        )
    }
}
