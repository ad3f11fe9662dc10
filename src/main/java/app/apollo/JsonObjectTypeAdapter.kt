package app.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class JsonObjectTypeAdapter : CustomTypeAdapter<JsonObject> {
    override fun decode(value: CustomTypeValue<*>): JsonObject {
        val json = value as CustomTypeValue.GraphQLString
        // Throws ClassCastException when the JSON is an array or primitive rather than an object.
        return JsonParser().parse(json.value) as JsonObject
    }

    override fun encode(value: JsonObject): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value.toString())
    }

}
