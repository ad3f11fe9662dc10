package app.serialization

import com.google.gson.GsonBuilder
import gsonpath.GsonPathTypeAdapterFactory

/**
 * Registers gsonpath's own factory (its safe-list adapter) on a builder.
 */
object GsonPathRegistrar {
    fun register(builder: GsonBuilder) {
        builder.registerTypeAdapterFactory(GsonPathTypeAdapterFactory())
    }
}
