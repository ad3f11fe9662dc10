/*
 * Supplies this feature's entry list: a single ProductJourneyListWidget built from the given
 * context, created anew on every call.
 */
package app.di.factories3

import android.content.Context
import app.injection.lifecycle.ProductJourneyListWidget
import navigation2.FeatureEntryProvider
import javax.inject.Inject

class CompareUiContract @Inject constructor() : FeatureEntryProvider {
    override fun featureEntries(context: Context): List<FeatureEntryProvider.FeatureEntry> =
        listOf(
            ProductJourneyListWidget(context)
        )
}
