/*
 * Answers whether a given AppFeature is switched on.
 */
package account

interface FeatureFlagChecker {
    fun isFeatureEnabled(feature: AppFeature): Boolean
}
