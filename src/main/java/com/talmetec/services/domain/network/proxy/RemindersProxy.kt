/*
 * Retrofit interface for reminder calls. Create uses POST and update uses PUT, each answering with
 * a ReminderResponse. Delete and the archive-state call return only completion, taking their IDs
 * from the path.
 */
package com.talmetec.services.domain.network.proxy

import com.talmetec.services.domain.network.proxy.model.reminder.ArchiveRequest
import com.talmetec.services.domain.network.proxy.model.reminder.ReminderRequest
import com.talmetec.services.domain.network.proxy.model.reminder.ReminderResponse
import com.talmetec.services.domain.network.proxy.model.reminder.ReminderUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RemindersProxy {

    @POST("reminder")
    fun createReminder(
        @Body body: ReminderRequest
    ): Single<ReminderResponse>

    @PUT("reminder")
    fun updateReminder(@Body body: ReminderUpdateRequest): Single<ReminderResponse>

    @DELETE("reminders/{reminderId}")
    fun deleteReminder(@Path("reminderId") reminderId: String): Completable

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL, unlike the relative paths above.
     */
    @PUT("/archive/linkid/{linkId}")
    fun setArchiveProductRemindersState(
        @Path("linkId") productId: String,
        @Body body: ArchiveRequest
    ): Completable
}
