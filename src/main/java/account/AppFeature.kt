/*
 * Lists the features FeatureFlagChecker can be asked about; GLIDE is the only one.
 */
package account

enum class AppFeature {
    GLIDE
}
