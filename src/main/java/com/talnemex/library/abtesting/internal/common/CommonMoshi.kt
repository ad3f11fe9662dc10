package com.talnemex.library.abtesting.internal.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Default implementation of Moshi conversion, with the date adapters. */
object CommonMoshi {
    /**
     * Built once on first access and then shared. Kotlin's default lazy is synchronized, so
     * concurrent first calls still get one instance.
     */
    val default: Moshi by lazy {
        Moshi.Builder()
            .add(LocalDateAdapter())
            .add(OffsetDateTimeAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
