/*
 * Converts the JsonElement scalar to and from Apollo's wire value. decode parses the string as
 * JSON, and encode writes the element back as JSON text. decode throws ClassCastException for any
 * value that is not a GraphQLString.
 */
package app.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.google.gson.JsonElement
import com.google.gson.JsonParser

internal class JsonObjectTypeAdapter : CustomTypeAdapter<JsonElement> {
    override fun decode(value: CustomTypeValue<*>): JsonElement {
        val json = value as CustomTypeValue.GraphQLString
        return JsonParser().parse(json.value)
    }

    override fun encode(value: JsonElement): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value.toString())
    }

}
