package app.pridelin

import app.core.mvp.UiEvent

sealed class MelreMexEvent : UiEvent {
    object CloseClicked : MelreMexEvent()
    object HelpClicked : MelreMexEvent()
    /**
     * Only records analytics; NavigateToUpgrade is the event that navigates.
     */
    object UpgradeClicked : MelreMexEvent()
    object NavigateToUpgrade : MelreMexEvent()
}
