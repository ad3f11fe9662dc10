/*
 * Declares a Retrofit endpoint that fetches the addresses for one postcode and emits them once, as
 * a list, through an RxJava Single. Gson maps each JSON element of the response into an
 * AddressResponse using the keys in its SerializedName annotations.
 */
package com.talmetec.common.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface AddressLookupProxy {

    /**
     * Retrofit substitutes the postcode argument into the path placeholder and URL-encodes it by
     * default.
     */
    @GET("addresses/postcode/{postcode}")
    fun getAddresses(
        @Path("postcode") postcode: String
    ): Single<List<AddressResponse>>

    /**
     * The first five properties use formattedAddress-prefixed keys, and the last six use
     * postOfficeAddress-prefixed keys.
     */
    data class AddressResponse(
        @SerializedName("formattedAddress.") val line1: String,
        @SerializedName("formattedAddress.") val line2: String,
        @SerializedName("formattedAddress.") val line3: String,
        @SerializedName("formattedAddress.") val line4: String,
        @SerializedName("formattedAddress.") val postcode: String,
        @SerializedName("postOfficeAddress.") val organisationName: String,
        @SerializedName("postOfficeAddress.") val building: String,
        @SerializedName("postOfficeAddress.") val subBuilding: String,
        @SerializedName("postOfficeAddress.") val number: String,
        @SerializedName("postOfficeAddress.") val thoroughfare: String,
        @SerializedName("postOfficeAddress.") val town: String
    )
}
