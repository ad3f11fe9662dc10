/*
 * Declares the Retrofit calls to Adobe Target's delivery endpoint, which all three methods share;
 * they differ only in body type and result type. Each call passes the client code and session id
 * as query parameters.
 */
package com.talnemex.library.abtesting.internal.adobe.api

import com.talnemex.library.abtesting.internal.adobe.model.ExecuteRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.ExecuteResponse
import com.talnemex.library.abtesting.internal.adobe.model.PrefetchRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.PrefetchResponse
import com.talnemex.library.abtesting.internal.adobe.model.SendNotificationRequestBody

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AdobeTargetProxy {

    @POST("/rest/v1/delivery")
    fun execute(
        @Body body: ExecuteRequestBody,
        @Query("client") client: String,
        @Query("sessionId") sessionId: String
    ): Single<ExecuteResponse>


    /**
     * Uses the same path as execute; only the PrefetchRequestBody contents tell the two requests
     * apart.
     */
    @POST("/rest/v1/delivery")
    fun preFetch(
        @Body body: PrefetchRequestBody,
        @Query("client") client: String,
        @Query("sessionId") sessionId: String
    ): Single<PrefetchResponse>

    /**
     * Completable discards any response body, so a notification only reports success or failure.
     */
    @POST("/rest/v1/delivery")
    fun sendNotification(
        @Body body: SendNotificationRequestBody,
        @Query("client") client: String,
        @Query("sessionId") sessionId: String
    ): Completable
}
