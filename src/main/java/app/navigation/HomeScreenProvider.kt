/*
 * Supplies screen entries by screen id: "HOME" gets a single RewardsWidget built with the given
 * context, and any other id gets an empty list.
 */
package app.navigation

import android.content.Context
import navigation2.ScreenEntryProvider
import javax.inject.Inject
import rewards.RewardsWidget

class HomeScreenProvider @Inject constructor(

) : ScreenEntryProvider {
    override fun screenEntries(context: Context, screenId: String): List<ScreenEntryProvider.ScreenEntry> {
        return when(screenId){
            "HOME" -> listOf(
                RewardsWidget(context)

            )
            else -> emptyList()
        }
    }
}
