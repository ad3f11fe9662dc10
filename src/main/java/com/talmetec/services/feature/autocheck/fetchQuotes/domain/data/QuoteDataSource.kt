package com.talmetec.services.feature.autocheck.fetchQuotes.domain.data

import android.util.Base64
import com.talmetec.services.feature.journey.domain.network.proxy.EnquiryPresenterProxy
import com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Where the quote service gets an enquiry's quotes: the enquiry presenter's, asked by the enquiry's recon id in base64.
 */
class QuoteDataSource @Inject constructor(private val enquiryPresenterProxy: EnquiryPresenterProxy) {

    fun fetchQuotes(quoteEnquiry: JourneyEnquiry): Single<List<QuotesItem>> =
        enquiryPresenterProxy.getQuotes(Base64.encodeToString(quoteEnquiry.reconId.toByteArray(), Base64.NO_WRAP))
            .map { it.quotes }
            .subscribeOn(Schedulers.io())
}
