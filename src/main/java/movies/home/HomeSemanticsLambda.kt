package movies.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import t1.x_2

/**
 * Shared instance; every call passes the receiver to x_2.a with true.
 */
internal object HomeSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyTestSemantics(semantics)
    }

    fun applyTestSemantics(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, true)
    }
}
