package z

import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.m1_2
import androidx.compose.foundation.Indication
import s.n_2
import androidx.compose.ui.semantics.Role
import t1.p_2
import t1.w_2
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
    k1_2.b(
        this,
        if (k1_2.c()) {
            { inspectorInfo: m1_2 ->
                inspectorInfo.b("selectable")
                // Each parameter is recorded under its own name, so a parameter added to
                // selectable needs an entry here too.
                inspectorInfo.a().a("selected", selected)
                inspectorInfo.a().a("interactionSource", interactionSource)
                inspectorInfo.a().a("indication", indication)
                inspectorInfo.a().a("enabled", enabled)
                inspectorInfo.a().a("role", role)
                // selected is never passed to click handling; it goes only to this inspector info
                // and to the semantics.
                inspectorInfo.a().a("onClick", onClick)
            }
        } else {
            k1_2.a()
        },
        p_2.c(
            n_2.c(
                Modifier,
                interactionSource,
                indication,
                enabled,
                null,
                role,
                onClick,
                8,
                null),
            false,
            { semanticsReceiver: SemanticsPropertyReceiver -> w_2.P(semanticsReceiver, selected) },
            1,
            null))
