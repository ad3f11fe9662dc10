@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Configure a component to be selectable: it is made clickable and its selected
 * state is set in its semantics.
 *
 * @param selected whether this element is selected or not
 * @param interactionSource the [MutableInteractionSource] passed on to the click handling.
 * @param indication indication to be shown when modified element is pressed
 * @param enabled Controls the enabled state.
 * @param role the type of user interface element.
 * @param onClick callback to be called when modified element is clicked
 */
fun Modifier.selectable(
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier =
    inspectableWrapper(
        if (isDebugInspectorInfoEnabled) {
            { inspectorInfo: InspectorInfo ->
                inspectorInfo.name = "selectable"
                // Each parameter is recorded under its own name, so a parameter added to
                // selectable needs an entry here too.
                inspectorInfo.properties["selected"] = selected
                inspectorInfo.properties["interactionSource"] = interactionSource
                inspectorInfo.properties["indication"] = indication
                inspectorInfo.properties["enabled"] = enabled
                inspectorInfo.properties["role"] = role
                // selected is never passed to click handling; it goes only to this inspector info
                // and to the semantics.
                inspectorInfo.properties["onClick"] = onClick
            }
        } else {
            NoInspectorInfo
        },
        Modifier.clickable(
                interactionSource,
                indication,
                enabled,
                null,
                role,
                onClick).semantics(
            false,
            { this.selected = selected }))
