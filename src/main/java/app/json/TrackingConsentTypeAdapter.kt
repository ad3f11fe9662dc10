/*
 * Converts ConsentType to and from its constant name as a JSON string for Gson, with JSON null
 * mapping to a null value in both directions.
 */
package app.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import consent.api.ConsentType

internal class TrackingConsentTypeAdapter : TypeAdapter<ConsentType>() {

    override fun read(reader: JsonReader): ConsentType? = when (reader.peek()) {
        // Consumes the null token so the reader advances past it.
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> reader.nextString()
            .run {
                // Names must match exactly, including case; any other string throws
                // IllegalArgumentException.
                when (this) {
                    "MARKETING" -> ConsentType.MARKETING
                    "FUNCTIONALITY" -> ConsentType.FUNCTIONALITY
                    "PERFORMANCE" -> ConsentType.PERFORMANCE
                    "REWARDS" -> ConsentType.REWARDS
                    else -> throw IllegalArgumentException("Unexpected TrackingConsentType '$this'")
                }
            }
    }

    override fun write(out: JsonWriter, value: ConsentType?) {
        if (value == null) out.nullValue() else {
            out.value(
                when (value) {
                    ConsentType.MARKETING -> "MARKETING"
                    ConsentType.FUNCTIONALITY -> "FUNCTIONALITY"
                    ConsentType.PERFORMANCE -> "PERFORMANCE"
                    ConsentType.REWARDS -> "REWARDS"
                }
            )
        }
    }
}
