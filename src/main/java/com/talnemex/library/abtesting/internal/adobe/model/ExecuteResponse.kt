/*
 * Describes an execute response: its status, identifiers, edge host and the returned Execute with
 * its MBox list.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExecuteResponse(
    val status: Int,
    val requestId: String,
    val client: String,
    val id: Id,
    val edgeHost: String,
    val execute: Execute
)
