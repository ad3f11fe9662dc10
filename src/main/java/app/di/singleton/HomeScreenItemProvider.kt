/*
 * Supplies screen entries by screen id: the "HOME" screen gets one PreviousQuotesWidget built with
 * the given context, and every other id gets an empty list.
 */
package app.di.singleton

import android.content.Context
import javax.inject.Inject
import navigation2.ScreenEntryProvider
import di.profile.PreviousQuotesWidget

class HomeScreenItemProvider @Inject constructor() : ScreenEntryProvider {
    override fun screenEntries(context: Context, screenId: String): List<ScreenEntryProvider.ScreenEntry> {
        return when (screenId) {
            "HOME" -> listOf(PreviousQuotesWidget(context))
            else -> listOf()
        }
    }
}
