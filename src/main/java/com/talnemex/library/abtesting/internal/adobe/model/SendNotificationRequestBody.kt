/*
 * Request payload that pairs an Id with its list of notifications.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendNotificationRequestBody(
    val id: Id,
    val notifications: List<Notification>
)
