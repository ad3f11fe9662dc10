/*
 * Every event is an object with no data, and the class is sealed, so a when over it can be
 * exhaustive without an else. The nested sealed classes let a handler match all of one dialog's
 * buttons at once.
 */
package startup

/**
 * What the startup screen and its dialogs send to [StartupViewModel].
 */
sealed class UiEvent : app.core.mvp.UiEvent {
    object CloseNavigator : UiEvent()
    object WaitAndNavigate : UiEvent()
    object ResumeStartup : UiEvent()
    object StopStartupChecks : UiEvent()

    sealed class TermsDialog : UiEvent() {
        object OpenHomepageLegal : TermsDialog()
        object AcceptTermsAndConditions : TermsDialog()
    }

    sealed class SoftUpgradeDialog : UiEvent() {
        object ResetStartupVisitCount : SoftUpgradeDialog()
    }

    sealed class ErrorDialog : UiEvent() {
        object OpenNextScreen : ErrorDialog()
        object OpenStartupFlow : ErrorDialog()
    }
}
