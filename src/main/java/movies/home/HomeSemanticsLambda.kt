/*
 * Semantics block for Compose modifiers that exposes test tags as resource IDs to UI testing tools
 * such as UI Automator.
 */
package movies.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Shared instance; every call passes the receiver to testTagsAsResourceId with true.
 */
internal object HomeSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyTestSemantics(semantics)
    }

    /**
     * testTagsAsResourceId is experimental in Compose UI, so this opt-in is required to set it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun applyTestSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
