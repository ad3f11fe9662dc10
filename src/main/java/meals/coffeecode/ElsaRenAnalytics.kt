package meals.coffeecode

/**
 * The coffee QR code screen's analytics: the view model reports each tap through these calls.
 */
interface ElsaRenAnalytics {
    fun trackNewQrCode()
    fun trackBack()
    fun trackRefresh()
    fun trackClose()
    fun trackOpenHelp()
    fun trackDismiss()
}
