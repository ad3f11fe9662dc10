/*
 * UI events carrying no data: close, help and upgrade clicks, plus navigating to upgrade.
 */
package app.pridelin

import app.core.mvp.UiEvent

sealed class UpgradeAppEvent : UiEvent {
    object CloseClicked : UpgradeAppEvent()
    object HelpClicked : UpgradeAppEvent()
    object UpgradeClicked : UpgradeAppEvent()
    object NavigateToUpgrade : UpgradeAppEvent()
}
