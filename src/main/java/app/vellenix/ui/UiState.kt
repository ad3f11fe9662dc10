/*
 * Holds the screen state for the voucher code screen: a loading flag, which of the two tab pages
 * is first and current, the tab titles, bottom sheet visibility, the voucher status and an
 * optional error message. Page ties each tab to its own index and title resource.
 */
package app.vellenix.ui

import app.core.mvp.UiState as CoreUiState
import strings.StringRes
import app.vellenix.model.VoucherCodeStatus

data class UiState(
    val isLoading: Boolean,
    val initialPage: Page,
    val currentPage: Page,
    val tabRowTitles: List<String>,
    val howDoIUseItBottomSheetVisible: Boolean,
    val voucherCodeStatus: VoucherCodeStatus?,
    val errorMessage: String?,
) : CoreUiState {
    enum class Page(val index: Int, val titleRes: Int) {
        MoviesCode(0, StringRes.moviesCodeTabTitle),
        QrCode(1, StringRes.qrCodeTabTitle);

        companion object {
            /**
             * Matches on the stored index field, not the ordinal: 1 gives QrCode, while 2 or -1
             * finds nothing and throws IllegalArgumentException.
             */
            fun fromIndex(index: Int): Page {
                return values().find { it.index == index }
                    ?: throw IllegalArgumentException("No page exists for index $index")
            }
        }
    }

    companion object {
        // Sample state with fixed placeholder values
        private val INITIAL_STATE = UiState(
            isLoading = false,
            initialPage = Page.MoviesCode,
            currentPage = Page.MoviesCode,
            tabRowTitles = listOf("Movie Code", "QR Code"),
            howDoIUseItBottomSheetVisible = false,
            voucherCodeStatus = VoucherCodeStatus.NotRedeemed("12345678", "Valid Wed 3rd May"),
            errorMessage = null,
        )
    }
}
