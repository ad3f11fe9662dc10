/*
 * Retrofit interface for reading and updating a customer's account details, with RxJava return
 * types. Both calls put the same customerId into the URL path. The read call decodes the account
 * into PersonalDetailsResponse, and the update call sends a body holding only the mobile number
 * and completes without a value.
 */
package com.talmetec.core.domain.network.proxy

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PersonalDetailsProxy {

    @GET("apd-proxy/account/{customerId}")
    fun getCustomerInformation(@Path("customerId") customerId: String): Single<PersonalDetailsResponse>

    @PUT("apd-proxy/account/{customerId}/mobilenumber")
    fun updateCustomerPhoneNumber(@Path("customerId") customerId: String,
                                  @Body body: PersonalDetailsPhoneNumberBody): io.reactivex.Completable

    /**
     * Only the main person's names are declared non-null; every field of the other people may be
     * null.
     */
    data class PersonalDetailsResponse(
            val mainPerson: PersonalDetailsMainPerson,
            val people: List<PersonalDetailsPerson>
    )

    data class PersonalDetailsMainPerson(
            val firstName: String, val lastName: String, val dateOfBirth: String?
    )

    data class PersonalDetailsPerson(
            val firstName: String?,
            val lastName: String?,
            val dateOfBirth: String?,
            val mobilePhoneNumber: String?,
            val title: String?
    )

    data class PersonalDetailsPhoneNumberBody(@SerializedName("mobilePhoneNumber") val mobilePhoneNumber: String)
}
