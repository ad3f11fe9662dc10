/*
 * Relies on the interface default, so it always yields no feature entries.
 */
package navigation2

object EmptyFeatureEntryProvider : FeatureEntryProvider
