/*
 * Holds the feature entries that CompareHomeViewModel copies into UiState when it is created.
 */
package compare.home

import navigation2.FeatureEntryProvider

class CompareWidgetsHolder(
  val widgets: List<FeatureEntryProvider.FeatureEntry>
)
