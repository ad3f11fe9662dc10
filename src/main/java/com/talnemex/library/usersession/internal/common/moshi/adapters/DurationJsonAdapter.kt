package com.talnemex.library.usersession.internal.common.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Duration
import javax.inject.Inject

/**
 * A custom Moshi adapter which [from] deserializes Long nanoseconds to Duration and [to] serializes Duration to Long nanoseconds.
 *
 */
internal class DurationJsonAdapter @Inject constructor() {

    /**
     * A serialized value is a plain JSON number of nanoseconds, so one second is stored as
     * 1000000000.
     */
    @FromJson
    fun from(durationOfNanos: Long): Duration = Duration.ofNanos(durationOfNanos)

    /**
     * toNanos throws ArithmeticException beyond Long range, roughly 292 years.
     */
    @ToJson
    fun to(duration: Duration): Long = duration.toNanos()
}
