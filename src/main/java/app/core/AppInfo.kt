/*
 * Read-only app version, identifier, name and SDK level values.
 */
package app.core

interface AppInfo {
    val versionCode: Int

    val versionName: String
    val appUuid: String
    val appName: String
    val sdkVersion: Int
}
