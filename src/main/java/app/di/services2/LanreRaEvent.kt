package app.di.services2

import app.core.mvp.UiEvent

/**
 * Sealed, so the `when` in handleEvent must cover every event listed here.
 */
sealed class LanreRaEvent : UiEvent {
    object BackPressedEvent: LanreRaEvent()
    object RemindMeLaterEvent: LanreRaEvent()
    object UpdateNowEvent: LanreRaEvent()
    object ShownEvent: LanreRaEvent()
}
