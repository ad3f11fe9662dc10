/*
 * Provides screen entries per screen id: "HOME" gets a single rewards carousel widget built with
 * the given context, and any other id gets an empty list.
 */
package app.core.wiring

import android.content.Context
import app.rewards.carousel.RewardsCarouselWidget
import javax.inject.Inject
import navigation2.EmptyScreenEntryProvider
import navigation2.ScreenEntryProvider

class HomeScreenPlugins @Inject constructor() : ScreenEntryProvider {
    private val pluginRegistry = EmptyScreenEntryProvider

    override fun screenEntries(context: Context, screenId: String): List<ScreenEntryProvider.ScreenEntry> {
        return when (screenId) {
            "HOME" -> listOf(RewardsCarouselWidget(context))
            else -> emptyList()
        }
    }
}
