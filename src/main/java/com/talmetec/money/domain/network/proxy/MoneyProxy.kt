/*
 * Declares the Retrofit calls for the money backend: dashboard and recurring payment plan data,
 * merchant categories, insights, financial provider login and consent, and account transactions.
 * Calls that return Response wrap the HTTP result, so callers see the status code themselves. Bare
 * Single, Maybe and Completable calls report a non-success status as an error.
 */
package com.talmetec.money.domain.network.proxy

import com.talmetec.money.domain.network.proxy.model.ConnectedProviderWithAccounts
import com.talmetec.money.domain.network.proxy.model.Dashboard
import com.talmetec.money.domain.network.proxy.model.FinancialProvider
import com.talmetec.money.domain.network.proxy.model.FinancialProviderConsent
import com.talmetec.money.domain.network.proxy.model.FinancialProviderLoginRequest
import com.talmetec.money.domain.network.proxy.model.FinancialProviderLoginResponse
import com.talmetec.money.domain.network.proxy.model.Insight
import shared.app.money.feature.recurring.category.model.MerchantCategory
import com.talmetec.money.domain.network.proxy.model.MerchantCategoryUpdate
import com.talmetec.money.domain.network.proxy.model.ProviderConsentRequest
import com.talmetec.money.domain.network.proxy.model.ProviderConsentResponse
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlansDashboard
import com.talmetec.money.domain.network.proxy.model.Transactions
import com.talmetec.money.domain.network.proxy.model.UncategorisedRecurringPayments
import com.talmetec.money.domain.network.proxy.model.UpcomingFinancialProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MoneyProxy {
    @GET("dashboard")
    fun getDashboard(): Single<Response<Dashboard>>

    /**
     * Uses the same Response wrapper as getDashboard, so a non-success status arrives as a normal
     * emission that the caller must check.
     */
    @GET("recurring-payment-plans/dashboard")
    fun getAllDashboardRecurringPaymentPlans(): Single<Response<RecurringPaymentPlansDashboard>>

    /**
     * Year and month go into the path as plain integers, so month 3 is sent as the segment 3, not
     * 03.
     */
    @GET("recurring-payment-plans/dashboard/{year}/{month}")
    fun getDashboardRecurringPaymentPlansFor(@Path("year") year: Int, @Path("month") month: Int): Single<Response<RecurringPaymentPlansDashboard>>

    /**
     * Differs from the next call only in its path, todays-missing-pieces against missing-pieces.
     * Both parse into the same UncategorisedRecurringPayments type.
     */
    @GET("recurring-payment-plans/todays-missing-pieces")
    fun getRecentUncategorisedRecurringPayments(): Single<UncategorisedRecurringPayments>

    @GET("recurring-payment-plans/missing-pieces")
    fun getUncategorisedRecurringPayments(): Single<UncategorisedRecurringPayments>

    /**
     * Sends the new category in the PATCH body and expects no response content, so the Completable
     * signals only success or failure.
     */
    @PATCH("recurring-payment-plans/{recurringPaymentPlanId}/merchant")
    fun updateRecurringPaymentPlanMerchantCategory(@Path("recurringPaymentPlanId") recurringPaymentPlanId: String, @Body merchantCategoryUpdate: MerchantCategoryUpdate): Completable

    @DELETE("financial-provider/{providerId}/login")
    fun disconnectFromProvider(@Path("providerId") providerId: String): Completable

    @GET("merchants/categories")
    fun getMerchantCategories(): Single<List<MerchantCategory>>

    @GET("insights")
    fun getInsight(): Single<Insight>

    @POST("financial-provider/{id}/login")
    fun financialProviderLogin(@Path("id") financialProviderId: String): Single<FinancialProviderLoginResponse>

    /**
     * The result is a raw ResponseBody left unparsed, so the caller reads and closes it itself and
     * sees the HTTP status through Response.
     */
    @POST("financial-provider/login/accounts")
    fun getAccountsForProvider(@Body financialProviderId: FinancialProviderLoginRequest): Single<Response<ResponseBody>>

    @POST("financial-provider/login/consent")
    fun registerConsent(@Body consent: ProviderConsentRequest): Single<ProviderConsentResponse>

    /**
     * The showExcluded=true query is fixed in the path, so every call asks for excluded providers
     * too.
     */
    @GET("financial-providers?showExcluded=true")
    fun getFinancialProviders(): Single<List<FinancialProvider>>

    @GET("upcoming-financial-providers")
    fun getUpcomingFinancialProviders(): Single<List<UpcomingFinancialProvider>>

    @GET("financial-providers/logins/accounts")
    fun getConnectedProvidersWithAccounts(): Single<List<ConnectedProviderWithAccounts>>

    @GET("financial-provider/login/account/{accountId}/transactions")
    fun getTransactions(@Path("accountId") accountId: String): Single<Transactions>

    @POST("financial-provider-and-data-usage-consented")
    fun consentFinancialProviderAndDataUsage(@Body financialProviderAndDataConsent: FinancialProviderConsent): Completable

    /**
     * Returns a Maybe of one RecurringPaymentPlan, not a list, for the provider and account given
     * as path segments.
     */
    @GET("financial-provider/{providerId}/account/{accountId}/recurring-payment-plans")
    fun getRecurringPaymentPlans(@Path("providerId") providerId: String, @Path("accountId") accountId: String): Maybe<RecurringPaymentPlan>
}
