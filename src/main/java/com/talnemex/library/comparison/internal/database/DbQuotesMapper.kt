/*
 * Builds one DbQuote from a PosProductResponse.Data by copying its productDetails fields.
 */
package com.talnemex.library.comparison.internal.database

import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

internal class DbQuotesMapper @Inject constructor(
) {
    fun map(
        data: PosProductResponse.Data
    ): DbQuote =
        DbQuote(
            enquiryId = data.productDetails.enquiryId,
            productName = data.productDetails.productName,
            productCode = data.productDetails.productCode,
            enquiryStatus = data.productDetails.enquiryStatus,
            enquiryDate = data.productDetails.enquiryDate,
            isReminderSet = false,
            wasSeen = false
        )
}
