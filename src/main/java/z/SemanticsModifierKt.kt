package z

import t1.p_2
import t1.w_2
import t1.z_2
import u0.g_2

/**
 * Adds semantics to this modifier whose properties are set by [w_2.E].
 */
fun g_2.withSemantics(): g_2 =
    p_2.c(this, false, { semanticsReceiver: z_2 -> w_2.E(semanticsReceiver) }, 1, null)
