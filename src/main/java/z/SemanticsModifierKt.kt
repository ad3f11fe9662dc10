package z

import t1.p_2
import t1.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Modifier

/**
 * Adds semantics to this modifier whose properties are set by [w_2.E].
 */
fun Modifier.withSemantics(): Modifier =
    p_2.c(this, false, { semanticsReceiver: SemanticsPropertyReceiver -> w_2.E(semanticsReceiver) }, 1, null)
