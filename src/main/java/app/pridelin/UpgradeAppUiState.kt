/*
 * Holds the version name shown on the upgrade screen; toString prints only that field.
 */
package app.pridelin

import app.core.mvp.UiState

data class UpgradeAppUiState(
    val appVersionName: String,
) : UiState {
    override fun toString(): String = "UiState(appVersionName=$appVersionName)"
}
