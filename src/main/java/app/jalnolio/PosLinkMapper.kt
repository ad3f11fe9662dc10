/*
 * Copies the six response link fields into Links; a null links object still yields a Links with
 * every field null, so enquiry mappers always receive one.
 */
package app.jalnolio

import app.enquiry.Links
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class PosLinkMapper @Inject constructor() {

    fun map(links: PosProductResponse.Data.ProductDetails.Links?): Links {
        return Links(
            editRisk = links?.editRisk,
            viewPrices = links?.viewPrices,
            editDate = links?.editDate,
            deleteEnquiry = links?.deleteEnquiry,
            renewRisk = links?.renewRisk,
            viewIndicative = links?.viewIndicative
        )
    }

}
