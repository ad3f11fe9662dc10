/*
 * Fetches config.json through Retrofit as an untyped JsonObject and defines Gson-annotated classes
 * for its fields: deprecation versions, integration and feature toggles, legal versions, consent
 * duration and an optional deeplink.
 */
package com.talmetec.core.domain.network.proxy

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigurationProxy {

    /**
     * No-cache asks any HTTP cache to revalidate with the server before reusing a stored copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("config.json")
    fun getConfiguration(): Single<JsonObject>

    data class Integration(
        val name: String,
        val enabled: Boolean
    )

    /**
     * Gson reads each dotted SerializedName as one literal key, not as nested objects.
     */
    data class GetConfigurationResponse(
        @SerializedName("hard_deprecation.minimum_version") val hardMinimumVersion: Int,
        @SerializedName("hard_deprecation.specific_versions") val hardSpecificVersions: List<Int>,
        @SerializedName("soft_deprecation.minimum_version") val softMinimumVersion: Int,
        @SerializedName("soft_deprecation.specific_versions") val softSpecificVersions: List<Int>,
        val integrations: List<Integration>,
        val features: List<Integration>,
        @SerializedName("terms_and_conditions.version") val termsAndConditionsVersion: Int,
        @SerializedName("privacy_policy.version") val privacyPolicyVersion: Int,
        @SerializedName("tracking_consent.duration_in_days") val trackingConsentDurationInDays: Int,
        @SerializedName("home_bypass.deeplink") val homeBypassDeeplink: String?
    )
}
