/*
 * Converts JSON objects to and from BulkRestaurants.Restaurant with Moshi, using field adapters
 * that are fetched once from the Moshi instance when the adapter is constructed. fromJson gathers
 * the field values into locals and uses a bit mask to record whether cuisines and coordinates were
 * present. It then builds the object through the primary constructor, or through a
 * default-arguments constructor found by reflection and cached in constructorRef when either list
 * is missing. toJson writes all ten keys in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BulkRestaurants_RestaurantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkRestaurants.Restaurant>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "brand", "chainId",
        "cuisines", "primaryImageUrl", "address", "coordinates", "offers", "deletedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "cuisines")

    private val nullableJsonAddressAdapter: JsonAdapter<JsonAddress?> =
            moshi.adapter(JsonAddress::class.java, emptySet(), "address")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "coordinates")

    private val nullableListOfOfferAdapter: JsonAdapter<List<BulkRestaurants.Restaurant.Offer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BulkRestaurants.Restaurant.Offer::class.java), emptySet(), "offers")

    /**
     * Set by the first fromJson call that takes the reflective path and reused after that;
     * concurrent first calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BulkRestaurants.Restaurant>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BulkRestaurants.Restaurant").append(')') }

    override fun fromJson(reader: JsonReader): BulkRestaurants.Restaurant {
        var id: String? = null
        var name: String? = null
        var brand: String? = null
        var chainId: String? = null
        var cuisines: List<String>? = null
        var primaryImageUrl: String? = null
        var address: JsonAddress? = null
        var coordinates: List<Double>? = null
        var offers: List<BulkRestaurants.Restaurant.Offer>? = null
        var deletedAt: String? = null
        // Starts with every bit set; bit 4 stands for cuisines and bit 7 for coordinates, matching
        // their parameter positions, and each bit is cleared once its key is read. A set bit
        // passed to the default-arguments constructor asks for that parameter's default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once, while a missing id is reported only
                // when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                // For name and the other nullable strings, an explicit null and a missing key both
                // leave the value null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> brand = nullableStringAdapter.fromJson(reader)
                3 -> chainId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    cuisines = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cuisines", "cuisines", reader)
                            // Clears bit 4 (0x10) to mark cuisines as supplied; a repeated key
                            // overwrites the earlier value.
                            mask = mask and 0xffffffef.toInt()
                }
                5 -> primaryImageUrl = nullableStringAdapter.fromJson(reader)
                6 -> address = nullableJsonAddressAdapter.fromJson(reader)
                7 -> {
                    coordinates = listOfDoubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                            mask = mask and 0xffffff7f.toInt()
                }
                8 -> offers = nullableListOfOfferAdapter.fromJson(reader)
                9 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff6f is the start value with bits 4 and 7 both cleared, so both lists were read
        // and the casts below cannot fail. If only coordinates is missing, the mask stays
        // 0xffffffef and the reflective path runs instead.
        if (mask == 0xffffff6f.toInt()) {
            return BulkRestaurants.Restaurant(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                brand = brand,
                chainId = chainId,
                cuisines = cuisines as List<String>,
                primaryImageUrl = primaryImageUrl,
                address = address,
                coordinates = coordinates as List<Double>,
                offers = offers,
                deletedAt = deletedAt
            )
        }
        // The lookup lists the ten property types followed by the int mask and Kotlin's
        // DefaultConstructorMarker, which is the signature of the synthetic constructor Kotlin
        // emits for default arguments; null is passed for the marker.
        val localConstructor: Constructor<BulkRestaurants.Restaurant> =
            this.constructorRef ?:
            BulkRestaurants.Restaurant::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, JsonAddress::class.java, List::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            brand,
            chainId,
            cuisines,
            primaryImageUrl,
            address,
            coordinates,
            offers,
            deletedAt,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers must wrap this adapter with
     * nullSafe() where nulls occur. Keys are always written in declaration order, and how null
     * field values appear depends on the writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value_: BulkRestaurants.Restaurant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("chainId")
        nullableStringAdapter.toJson(writer, value_.chainId)
        writer.name("cuisines")
        listOfStringAdapter.toJson(writer, value_.cuisines)
        writer.name("primaryImageUrl")
        nullableStringAdapter.toJson(writer, value_.primaryImageUrl)
        writer.name("address")
        nullableJsonAddressAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("offers")
        nullableListOfOfferAdapter.toJson(writer, value_.offers)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
