/*
 * Maps Instant to and from whole epoch seconds for Moshi; writing drops any fraction of a second,
 * e.g. 10.7s becomes 10.
 */
package com.talnemex.library.rewards.internal.storage.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import javax.inject.Inject

internal class InstantAdapter @Inject constructor() {

    @FromJson
    fun from(epochSecond: Long): Instant = Instant.ofEpochSecond(epochSecond)

    @ToJson
    fun to(instant: Instant) = instant.epochSecond
}
