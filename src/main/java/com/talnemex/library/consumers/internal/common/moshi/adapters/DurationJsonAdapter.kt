/*
 * Moshi adapter storing Duration as a JSON number of nanoseconds, so 1500000000 reads as 1.5
 * seconds; toNanos throws on overflow.
 */
package com.talnemex.library.consumers.internal.common.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Duration
import javax.inject.Inject

internal class DurationJsonAdapter @Inject constructor() {
    @FromJson
    fun from(l: Long): Duration = Duration.ofNanos(l)

    @ToJson
    fun to(duration: Duration): Long = duration.toNanos()
}
