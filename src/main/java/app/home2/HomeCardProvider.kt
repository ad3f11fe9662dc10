/*
 * Provides a single feature entry, a PreviousQuotesListWidget built with the caller's context,
 * through FeatureEntryProvider.
 */
package app.home2

import android.content.Context
import app.viewmodel2.PreviousQuotesListWidget
import javax.inject.Inject
import navigation2.FeatureEntryProvider
import navigation2.FeatureEntryProvider.FeatureEntry

class HomeCardProvider @Inject constructor() : FeatureEntryProvider {
    override fun featureEntries(context: Context): List<FeatureEntry> = listOf(
        PreviousQuotesListWidget(context),
    )
}
