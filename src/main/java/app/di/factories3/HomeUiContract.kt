/*
 * Supplies widgets for a screen by id: the home product grid and cross-sell widgets for "HOME",
 * and nothing for any other screen.
 */
package app.di.factories3

import android.content.Context
import app.di12.HomeProductGridWidget
import app.injection.views.CrossSellWidget
import navigation2.ScreenEntryProvider
import javax.inject.Inject

class HomeUiContract @Inject constructor() : ScreenEntryProvider {
    override fun screenEntries(context: Context, screenId: String): List<ScreenEntryProvider.ScreenEntry> {
        // The comparison is exact and case-sensitive, so an id such as "home" gets an empty list.
        return if (screenId == "HOME") {
            listOf(
                HomeProductGridWidget(context),
                CrossSellWidget(context)
            )
        } else {
            emptyList()
        }
    }
}
