/*
 * Provides one shared Moshi instance, built lazily on first access, with the three imported
 * adapters added ahead of KotlinJsonAdapterFactory so Moshi consults them first for their types.
 */
package app.http2

import com.talnemex.library.consumers.internal.common.LocalDateAdapter
import com.talnemex.library.consumers.internal.common.OffsetDateTimeAdapter
import com.talnemex.library.consumers.internal.common.moshi.adapters.DurationJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiHolder {

    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(LocalDateAdapter())
            .add(OffsetDateTimeAdapter())
            .add(DurationJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

}
