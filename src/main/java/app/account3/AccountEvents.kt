package app.account3

/**
 * The Account tab's analytics events, one a row or dialog answer of the screen.
 */
interface AccountEvents {
    fun onSignOut()
    fun onSignOutConfirmed()
    fun onSignOutDismissClick()
    fun onSignInClick()
    fun onCreateAccountClick()
    fun onFeedbackClick()
    fun onAboutClick()
    fun onHelpCentreClick()
    fun onViewEditDetailsClick()
    fun onChangePasswordClick()
    fun onContactPreferencesClick()
    fun onPushNotificationsClick()
    fun onCloseAccountClick()
    fun onBackClick()
    fun onScreenShown()
}
