/*
 * Serializer backed by the injected Gson. deserialize first parses the text into a JsonElement,
 * then maps that tree to the requested class.
 */
package app.prefs2

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import javax.inject.Inject

class GsonSerializer @Inject constructor(
    private val gson: Gson,
) : Serializer {
    override fun <T> serialize(input: T): String {
        return gson.toJson(input)
    }

    override fun <T> deserialize(input: String, type: Class<T>): T {

        // A syntax error here propagates with Gson's own exception; only the mapping step below is
        // rewrapped.
        val jsonObject = gson.fromJson(input, JsonElement::class.java)
        return try {
            gson.fromJson(jsonObject, type)
        } catch (e: JsonParseException) {
            // The cause and message are dropped, so callers see only "GsonSerializerFailure".
            throw JsonParseException("GsonSerializerFailure")
        }
    }
}
