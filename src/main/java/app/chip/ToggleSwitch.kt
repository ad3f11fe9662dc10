/*
 * Wraps Switch as a stateless toggle whose checked state and change handling both come from the
 * caller.
 */
package app.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * ToggleSwitch component.
 */
object ToggleSwitch {

    /**
     * Content for the component.
     */
    @Composable
    fun Content(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) {
        // Adds the "Switch" test tag to the caller's modifier so UI tests can find it.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier.testTag("Switch"),
            enabled = enabled,
        )
    }
}
