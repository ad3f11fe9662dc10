package account

import javax.inject.Inject

/**
 * A feature is on when its remote toggle flag ("flag_" and the feature's name) is enabled for
 * this app version.
 */
class RemoteConfigFeatureFlagChecker @Inject constructor(
    private val configurationRepository: RemoteConfigProvider
) : FeatureFlagChecker {

    override fun isFeatureEnabled(feature: AppFeature): Boolean =
        configurationRepository.getToggleFlag("flag_" + feature.name.lowercase()).isEnabled
}
