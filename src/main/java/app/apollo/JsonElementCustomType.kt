/*
 * Declares the custom GraphQL scalar read as a Gson JsonElement. RootFieldQuery's field
 * descriptors and the client's adapter registration both refer to this object.
 */
package app.apollo

import com.google.gson.JsonElement
import com.apollographql.apollo.api.ScalarType

internal object JsonElementCustomType : ScalarType {
    override fun typeName(): String {
        return "com.google.gson.JsonElement"
    }

    override fun className(): String {
        return JsonElement::class.java.name
    }

}
