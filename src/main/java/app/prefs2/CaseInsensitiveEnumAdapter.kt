/*
 * Gson adapter that reads SubscriptionStatus from a JSON string in any letter case and writes it
 * back as the constant's exact name. JSON null passes through in both directions.
 */
package app.prefs2

import app.gson.SubscriptionStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

class CaseInsensitiveEnumAdapter: TypeAdapter<SubscriptionStatus>() {
    override fun read(reader: JsonReader): SubscriptionStatus? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val value = reader.nextString().lowercase(Locale.UK)
        // Compares the lowercased forms, so "aBc" matches a constant named ABC. An unknown string
        // yields null rather than an error.
        return SubscriptionStatus.values()
                .find { it.name.lowercase(Locale.UK) == value }
    }

    override fun write(out: JsonWriter, value: SubscriptionStatus?) {
        value?.let { out.value(value.name) } ?: out.nullValue()
    }
}
