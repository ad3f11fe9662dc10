/*
 * Builds the User-Agent header text from a fixed app name, the version name and the build type's
 * environment prefix.
 */
package app.http

import app.core.AppInfo
import app.core.util.BuildTypeProvider
import javax.inject.Inject

class UserAgentProvider @Inject constructor(
  private val appConfig: AppInfo,
  private val buildTypeProvider: BuildTypeProvider
) {

  fun buildUserAgent(): String {
    val appName = "mobile.sampleapp.android"
    val version = appConfig.versionName
    val environmentPrefix = buildTypeProvider.buildType.environmentPrefix

    // For example, version 2.0 with prefix qa gives mobile.sampleapp.android/2.0 (qa).
    return "$appName/$version ($environmentPrefix)"
  }
}
