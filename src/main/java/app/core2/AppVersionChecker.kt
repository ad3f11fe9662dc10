/*
 * Classifies the installed version code against two remote-config rule sets, hard and soft
 * deprecation, each made of a minimum version plus a list of specific versions. Both methods share
 * isDeprecatedVersion and wrap an already-computed result in a Single, so config is read when the
 * method is called, not when the Single is subscribed.
 */
package app.core2

import app.core.AppInfo
import io.reactivex.Single
import javax.inject.Inject
import account.RemoteConfigProvider

class AppVersionChecker @Inject constructor(
    private val configurationRepository: RemoteConfigProvider,
    private val appConfig: AppInfo,
    private val disableHardUpdateCheck: Boolean
) : AppVersionProvider {

    /**
     * A version counts as deprecated below the minimum or on an exact list match. For example,
     * version 42 with minimum 40 and list [41.0, 42.0] matches, because toInt truncates each
     * entry.
     */
    private fun isDeprecatedVersion(
        appVersion: Int,
        minSupportedVersionCode: Int,
        deprecatedVersionCodes: List<Number>
    ) =
        appVersion < minSupportedVersionCode ||
            deprecatedVersionCodes.any { it.toInt() == appVersion }

    override fun getAppVersionStatus() = Single.just(
        if (disableHardUpdateCheck) {
            AppVersionProvider.AppVersionStatus.VALID_VERSION
        } else if (isDeprecatedVersion(
                appVersion = appConfig.versionCode,
                minSupportedVersionCode = configurationRepository.getInt("hard_deprecation_minimum_version"),
                deprecatedVersionCodes = configurationRepository.getList("hard_deprecation_specific_versions")
            )
        ) {
            AppVersionProvider.AppVersionStatus.DEPRECATED_VERSION
        } else {
            AppVersionProvider.AppVersionStatus.VALID_VERSION
        }
    )

    override fun getUpgradeStatus() = Single.just(
        if (
            isDeprecatedVersion(
                appVersion = appConfig.versionCode,
                minSupportedVersionCode = configurationRepository.getInt("soft_deprecation_minimum_version"),
                deprecatedVersionCodes = configurationRepository.getList("soft_deprecation_specific_versions")
            )
        ) {
            AppVersionProvider.UpgradeStatus.UPGRADE_AVAILABLE
        } else {
            AppVersionProvider.UpgradeStatus.UPGRADE_UNAVAILABLE
        }
    )
}
