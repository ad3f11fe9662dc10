/*
 * Builds ConverterFactory instances that differ only in their Gson, one from serializeNullableGson
 * and one from standardGson, both reporting to the same Firebase tracker.
 */
package app.network

import com.google.gson.Gson
import app.firebase.tracking.FirebaseEventsTracker

class ConverterFactoryProvider(
    private val standardGson: Gson,
    private val serializeNullableGson: Gson,
    private val firebaseEventsTracker: FirebaseEventsTracker
) {
    fun createSerializeNullableConverter() =
        ConverterFactory(serializeNullableGson, firebaseEventsTracker = firebaseEventsTracker)
    fun createStandardConverter() = ConverterFactory(standardGson, firebaseEventsTracker = firebaseEventsTracker)
}
