package com.talmetec.money.domain.network.proxy

import com.talmetec.money.domain.network.proxy.model.ConnectedProviderWithAccounts
import com.talmetec.money.domain.network.proxy.model.Dashboard
import com.talmetec.money.domain.network.proxy.model.FinancialProvider
import com.talmetec.money.domain.network.proxy.model.FinancialProviderConsent
import com.talmetec.money.domain.network.proxy.model.FinancialProviderLoginRequest
import com.talmetec.money.domain.network.proxy.model.FinancialProviderLoginResponse
import com.talmetec.money.domain.network.proxy.model.Insight
import com.talmetec.money.domain.network.proxy.model.MerchantCategory
import com.talmetec.money.domain.network.proxy.model.MerchantCategoryUpdate
import com.talmetec.money.domain.network.proxy.model.ProviderConsentRequest
import com.talmetec.money.domain.network.proxy.model.ProviderConsentResponse
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlansDashboard
import com.talmetec.money.domain.network.proxy.model.Transactions
import com.talmetec.money.domain.network.proxy.model.UncategorisedRecurringPayments
import com.talmetec.money.domain.network.proxy.model.UpcomingFinancialProvider
import i.b.b
import i.b.d0
import i.b.n_2
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MoneyProxy {
    /**
     * Calls wrapped in Response give the caller the status code and headers. The other calls
     * expose only the decoded body.
     */
    @GET("dashboard")
    fun getDashboard(): d0<Response<Dashboard>>

    @GET("recurring-payment-plans/dashboard")
    fun getAllDashboardRecurringPaymentPlans(): d0<Response<RecurringPaymentPlansDashboard>>

    /**
     * Both values are inserted as plain path segments. Nothing here limits their range or checks
     * that they form a real month.
     */
    @GET("recurring-payment-plans/dashboard/{year}/{month}")
    fun getDashboardRecurringPaymentPlansFor(@Path("year") year: Int, @Path("month") month: Int): d0<Response<RecurringPaymentPlansDashboard>>

    /**
     * This path and "recurring-payment-plans/missing-pieces" are separate endpoints with the same
     * result type.
     */
    @GET("recurring-payment-plans/todays-missing-pieces")
    fun getRecentUncategorisedRecurringPayments(): d0<UncategorisedRecurringPayments>

    @GET("recurring-payment-plans/missing-pieces")
    fun getUncategorisedRecurringPayments(): d0<UncategorisedRecurringPayments>

    @PATCH("recurring-payment-plans/{recurringPaymentPlanId}/merchant")
    fun updateRecurringPaymentPlanMerchantCategory(@Path("recurringPaymentPlanId") recurringPaymentPlanId: String, @Body merchantCategoryUpdate: MerchantCategoryUpdate): b

    @DELETE("financial-provider/{providerId}/login")
    fun disconnectFromProvider(@Path("providerId") providerId: String): b

    @GET("merchants/categories")
    fun getMerchantCategories(): d0<List<MerchantCategory>>

    @GET("insights")
    fun getInsight(): d0<Insight>

    /**
     * "financial-provider" and "financial-providers" are distinct routes. Keep each path string
     * exactly as written.
     */
    @POST("financial-provider/{id}/login")
    fun financialProviderLogin(@Path("id") financialProviderId: String): d0<FinancialProviderLoginResponse>

    /**
     * The body is a request object despite the parameter name.
     */
    @POST("financial-provider/login/accounts")
    fun getAccountsForProvider(@Body financialProviderId: FinancialProviderLoginRequest): d0<Response<ResponseBody>>

    @POST("financial-provider/login/consent")
    fun registerConsent(@Body consent: ProviderConsentRequest): d0<ProviderConsentResponse>

    /**
     * The showExcluded=true query is fixed in the path, so every call also asks for excluded
     * providers.
     */
    @GET("financial-providers?showExcluded=true")
    fun getFinancialProviders(): d0<List<FinancialProvider>>

    @GET("upcoming-financial-providers")
    fun getUpcomingFinancialProviders(): d0<List<UpcomingFinancialProvider>>

    @GET("financial-providers/logins/accounts")
    fun getConnectedProvidersWithAccounts(): d0<List<ConnectedProviderWithAccounts>>

    @GET("financial-provider/login/account/{accountId}/transactions")
    fun getTransactions(@Path("accountId") accountId: String): d0<Transactions>

    @POST("financial-provider-and-data-usage-consented")
    fun consentFinancialProviderAndDataUsage(@Body financialProviderAndDataConsent: FinancialProviderConsent): b

    @GET("financial-provider/{providerId}/account/{accountId}/recurring-payment-plans")
    fun getRecurringPaymentPlans(@Path("providerId") providerId: String, @Path("accountId") accountId: String): n_2<RecurringPaymentPlan>
}
