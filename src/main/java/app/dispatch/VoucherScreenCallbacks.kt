/*
 * Declares the callbacks a voucher code screen raises, along with the enums they take.
 * VoucherCallbacksImpl turns each callback into analytics events.
 */
package app.dispatch

interface VoucherScreenCallbacks {
    /**
     * The label string becomes part of the showStatus analytics label, so renaming it changes the
     * reported value.
     */
    enum class StatusType(val label: String) {
        USED("Used"),
        ISSUED("Issued")
    }

    /**
     * Adding a constant to TabType or ScreenOrientation breaks the exhaustive whens in
     * VoucherCallbacksImpl.
     */
    enum class TabType {
        VOUCHER_CODE,
        QR_CODE
    }

    enum class ScreenOrientation {
        PORTRAIT,
        LANDSCAPE,
    }

    fun showStatus(statusType: StatusType)

    fun showVoucherCode(voucherCode: String)

    fun onCloseClicked(screenOrientation: ScreenOrientation)

    fun onHowToUseClicked()

    fun onHowToUseClosed()

    fun onCopyCode()

    fun onScreenOrientationChanged(isPortrait: Boolean)

    fun onViewLandscape()

    fun onHelpAndSupportClicked()

    fun onTabSelected(tabtype: TabType)
}
