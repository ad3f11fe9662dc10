package focus.rotary

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import focus.FocusAwareEvent
import focus.ModifierLocalProvider

/* Modifier local that carries the enclosing rotary scroll handler; empty by default */
public val rotaryScrollParentLocal: ProvidableModifierLocal<ModifierLocalProvider<RotaryScrollEvent>?> =
    modifierLocalOf(NullRotaryScrollParent)

@OptIn(ExperimentalComposeUiApi::class)
public fun Modifier.rotaryScroll(
    onRotaryScrollEvent: (event: RotaryScrollEvent) -> Boolean
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        // The inspector name matches the single property key, so the tooling shows the handler
        // under that name.
        name = "onRotaryScrollEvent"
        properties["onRotaryScrollEvent"] = onRotaryScrollEvent
    }
) {
    // Installs the wrapped handler as the provider for rotaryScrollParentLocal.
    ModifierLocalProvider(
        wrapRotaryHandler(onRotaryScrollEvent),
        null,
        rotaryScrollParentLocal
    )
}

/* Adapts the handler to focus-aware events; any event that is not a rotary scroll event is an error */
private fun wrapRotaryHandler(
    onRotaryScrollEvent: (event: RotaryScrollEvent) -> Boolean
): (FocusAwareEvent) -> Boolean {
    // The handler returns a non-null Boolean, so error() is reached only when the event is not a
    // RotaryScrollEvent.
    return { event ->
        (event as? RotaryScrollEvent)?.let { rotary ->
            onRotaryScrollEvent(rotary)
        } ?: error("FocusAwareEvent is dispatched to the wrong FocusAwareParent.")
    }
}
