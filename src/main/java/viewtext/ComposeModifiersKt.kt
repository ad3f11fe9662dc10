package viewtext

import androidx.compose.ui.unit.Dp
import t1.p_2
import t1.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Modifier
import v.c1_2

private val defaultHeight = Dp(0f)

fun Modifier.setMaximumHeight(
    height: Float,
    defaultValue: Float = defaultHeight
): Modifier = if (height > defaultValue)
    /**
     * Applied only above defaultValue; at or below it, the modifier comes back unchanged.
     */
    o0(c1_2.o(Modifier, height))
else
    this

fun Modifier.testTag(
    tag: String
): Modifier {
    // The tag gets a fixed id namespace prefix, so lookups must use the full prefixed id.
    return p_2.c(this, false, { receiver: SemanticsPropertyReceiver ->
        w_2.T(receiver, "com.talmetec.cinema:id/$tag")
    }, 1, null)
}
