/*
 * Lists a feature's entries for a context, none by default. Each entry has a label and draws
 * itself with Compose using the given modifier.
 */
package navigation2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface FeatureEntryProvider {
    fun featureEntries(context: Context): List<FeatureEntry> = emptyList()

    interface FeatureEntry {
        val label: String

        @Composable
        fun show(modifier: Modifier)
    }
}
