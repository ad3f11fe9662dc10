/*
 * Immutable snapshot of everything the membership screen shows. A new state comes from copying
 * with changed fields. Null qrCodeState, membershipCard or errorDialogModel means that part is
 * absent.
 */
package membercard

import app.membership2.MembershipCardHelpMessageModel
import app.membership2.MembershipCardUiModel
import app.membership2.QrCodeState
import app.core.mvp.UiState
import app.config4.TextResIds

data class MembershipUiState(
    val isSmallScreen: Boolean,
    val initialPage: MembershipPage,
    val currentPage: MembershipPage,
    val tabRowTitles: List<String>,
    val timeStamp: String,
    val restaurantName: String,
    val qrCodeState: QrCodeState?,
    val membershipCard: MembershipCardUiModel?,
    val helpMessageModel: MembershipCardHelpMessageModel,
    val howDoIUseText: String,
    val howDoIUseItBottomSheetVisible: Boolean,
    val errorDialogModel: ErrorDialogModel?
) : UiState {
    data class ErrorDialogModel(
        val shouldExitScreen: Boolean
    )

    enum class MembershipPage(
        val index: Int,
        val titleRes: Int
    ) {
        CardDetails(index = 0, titleRes = TextResIds.cardDetailsTabTitle),
        QrCode(index = 1, titleRes = TextResIds.qrCodeTabTitle);

        companion object PageFinder {
            /**
             * Scans the enum constants linearly for a matching index. For example, 1 gives QrCode,
             * while 2 or -1 throw IllegalArgumentException.
             */
            fun pageForIndex(index: Int): MembershipPage {
                return values().firstOrNull { it.index == index }
                    ?: throw IllegalArgumentException("No page exists for index $index")
            }
        }
    }
}
