package app.apollo

import b6.a_2
import b6.b_2
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class JsonObjectTypeAdapter : a_2<JsonObject> {
    override fun b(value: b_2<*>): JsonObject {
        val json = value as b_2.c_2
        // Throws ClassCastException when the JSON is an array or primitive rather than an object.
        return JsonParser().parse(json.a) as JsonObject
    }

    override fun a(value: JsonObject): b_2<*> {
        return b_2.c_2(value.toString())
    }

}
