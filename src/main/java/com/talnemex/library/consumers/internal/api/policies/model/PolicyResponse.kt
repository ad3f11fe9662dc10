/*
 * Holds one policy entry read from JSON, with each required property bound to its snake_case key;
 * generateAdapter makes Moshi use PolicyResponseJsonAdapter.
 */
package com.talnemex.library.consumers.internal.api.policies.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PolicyResponse(
    @Json(name = "data_id") val dataId: String,
    @Json(name = "policy_type") val policyType: String,
    @Json(name = "policy_page_path") val policyPagePath: String,
    @Json(name = "last_updated") val lastUpdated: OffsetDateTime,
)
