package app.datetime2

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class UtcDateTimeTypeAdapter(private val errorLogger: (errorMsg: String) -> Unit) : TypeAdapter<UTCDateTime?>() {

    override fun read(input: JsonReader): UTCDateTime? {
        // JSON null yields null without logging.
        if (input.peek() === JsonToken.NULL) {
            input.nextNull()
            return null
        }

        val rawDateTimeString = input.nextString()

        // Tries the zone-less ISO form first, which is also the form write produces.
        try {
            return UTCDateTime(LocalDateTime.parse(rawDateTimeString))
        } catch (e: IllegalArgumentException) {
            // LocalDateTime.parse will throw an exception for a non-compliant ISO date string
        }

        // Handles strings that carry an offset or zone. The fields are converted to UTC.
        try {
            return UTCDateTime(DateTime.parse(rawDateTimeString))
        } catch (e: IllegalArgumentException) {
            // DateTime.parse will throw an exception for a non-compliant ISO date string
        }

        // Unparseable input is logged and becomes null instead of throwing.
        errorLogger("Failed to parse date: $rawDateTimeString")
        return null
    }

    override fun write(output: JsonWriter, value: UTCDateTime?) {
        if (value != null) {
            // Written without any zone, so read takes it back through the first parse.
            output.value(value.getLocalDateTime().toString())
        } else {
            output.nullValue()
        }
    }
}
