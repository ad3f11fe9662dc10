package app.restaurant.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * One shared semantics block; each call passes the receiver with true to testTagsAsResourceId.
 */
private object SemanticsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = applySemantics(semantics)
    @OptIn(ExperimentalComposeUiApi::class)
    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
