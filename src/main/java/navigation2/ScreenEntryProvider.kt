/*
 * Supplies the entries for a screen id, none by default. Each entry has a key, a blocking flag, a
 * composable view that reports completion through onComplete, and a suspending prepare step.
 */
package navigation2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ScreenEntryProvider {
    fun screenEntries(context: Context, screenId: String): List<ScreenEntry> = emptyList()

    interface ScreenEntry {
        val key: String
        val isBlocking: Boolean

        @Composable
        fun show(modifier: Modifier, onComplete: () -> Unit)
        suspend fun prepare()
    }
}
