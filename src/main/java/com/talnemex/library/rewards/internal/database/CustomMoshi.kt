/*
 * Holds one shared Moshi instance, built lazily on first use.
 */
package com.talnemex.library.rewards.internal.database

import adapters.JsonAdapterFactory
import app.config2.SkipBadElementsListAdapterFactory
import com.squareup.moshi.Moshi

object CustomMoshi {
    val default: Moshi by lazy {
        // Factories passed to add run before Moshi's built-in adapters; addLast runs after them.
        Moshi.Builder()
            .add(SkipBadElementsListAdapterFactory())
            .addLast(JsonAdapterFactory())
            .build()
    }
}
