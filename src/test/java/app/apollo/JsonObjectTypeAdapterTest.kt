package app.apollo

import com.apollographql.apollo.api.CustomTypeValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** The adapter of the JSON scalar that the root-field query reads as a JsonElement. */
class JsonObjectTypeAdapterTest {
    private val adapter = JsonObjectTypeAdapter()

    @Test
    fun decodesAnArrayOrPrimitiveRootValue() {
        assertEquals(2, adapter.decode(CustomTypeValue.GraphQLString("[1,2]")).asJsonArray.size())
        assertEquals(7, adapter.decode(CustomTypeValue.GraphQLString("7")).asInt)
    }
}
