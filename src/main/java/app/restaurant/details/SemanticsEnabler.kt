package app.restaurant.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import t1.x_2

/**
 * One shared semantics block; each call passes the receiver with true to x_2.a.
 */
private object SemanticsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = applySemantics(semantics)
    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, true)
    }
}
