/*
 * Contract that reports, as RxJava Singles, whether the running app version is deprecated and
 * whether an upgrade exists.
 */
package app.core2

import io.reactivex.Single

interface AppVersionProvider {
  fun getAppVersionStatus(): Single<AppVersionStatus>
  fun getUpgradeStatus(): Single<UpgradeStatus>

  enum class AppVersionStatus {
    VALID_VERSION,
    DEPRECATED_VERSION
  }

  enum class UpgradeStatus {
    UPGRADE_AVAILABLE,
    UPGRADE_UNAVAILABLE
  }

}
