/*
 * The soft upgrade screen's four events, sealed so that a when over them can be exhaustive.
 */
package app.di.services2

import app.core.mvp.UiEvent

sealed class SoftUpgradeEvent : UiEvent {
    object BackPressedEvent: SoftUpgradeEvent()
    object RemindMeLaterEvent: SoftUpgradeEvent()
    object UpdateNowEvent: SoftUpgradeEvent()
    object ShownEvent: SoftUpgradeEvent()
}
