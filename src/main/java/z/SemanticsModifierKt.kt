package z

import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Modifier

/**
 * Adds semantics to this modifier whose properties are set by [selectableGroup].
 */
fun Modifier.withSemantics(): Modifier =
    semantics(false, { selectableGroup() })
