package viewtext

import j2.h_2
import t1.p_2
import t1.w_2
import t1.z_2
import u0.g_2
import v.c1_2

private val defaultHeight = h_2.i(0f)

fun g_2.setMaximumHeight(
    height: Float,
    defaultValue: Float = defaultHeight
): g_2 = if (height > defaultValue)
    /**
     * Applied only above defaultValue; at or below it, the modifier comes back unchanged.
     */
    o0(c1_2.o(g_2.m, height))
else
    this

fun g_2.testTag(
    tag: String
): g_2 {
    // The tag gets a fixed id namespace prefix, so lookups must use the full prefixed id.
    return p_2.c(this, false, { receiver: z_2 ->
        w_2.T(receiver, "com.talmetec.cinema:id/$tag")
    }, 1, null)
}
