/*
 * Reads and writes a restaurant record as a JSON object of twenty keys, using one Moshi adapter
 * per value type; all of them are obtained at construction and reused on every call. fromJson
 * gathers values into nullable locals and uses mask0 to note whether the two defaulted lists,
 * cuisines and images, were present. It then calls the constructor directly, or calls a cached
 * reflective constructor that fills in their defaults. Required keys are checked for a JSON null
 * as they are read and for absence only after the object ends. toJson writes every key in
 * declaration order, including null ones.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonChain
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonCuisine
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonGeo
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonImage
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRestaurant>() {
  /**
   * A key's index here is the number selectName returns and the branch it takes in fromJson, and
   * it matches the constructor parameter position that the mask bits refer to (cuisines is 4 and
   * images is 6).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "brand",
      "cuisines", "chain", "images", "primaryImage", "website", "bookingTelephone",
      "bookingEmail", "bookingUrl", "isBookingRequired", "address", "geo", "distance",
      "lastUpdated", "description", "offers", "deletedAt")

  /**
   * This one non-null string adapter is reused for id, name and brand, even though its lookup
   * names only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by every nullable string key: type, website, the three booking contact fields,
   * lastUpdated, description and deletedAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val listOfJsonCuisineAdapter: JsonAdapter<List<JsonCuisine>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonCuisine::class.java),
      emptySet(), "cuisines")

  private val nullableJsonChainAdapter: JsonAdapter<JsonChain?> = moshi.adapter(JsonChain::class.java,
      emptySet(), "chain")

  private val listOfJsonImageAdapter: JsonAdapter<List<JsonImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonImage::class.java), emptySet(),
      "images")

  private val nullableJsonImageAdapter: JsonAdapter<JsonImage?> = moshi.adapter(JsonImage::class.java,
      emptySet(), "primaryImage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBookingRequired")

  private val nullableJsonAddressAdapter: JsonAdapter<JsonAddress?> =
      moshi.adapter(JsonAddress::class.java, emptySet(), "address")

  private val jsonGeoAdapter: JsonAdapter<JsonGeo> = moshi.adapter(JsonGeo::class.java, emptySet(),
      "geo")

  /**
   * The boxed Double class is requested so that distance can hold null, which a primitive double
   * could not.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance")

  private val listOfJsonOfferAdapter: JsonAdapter<List<JsonOffer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonOffer::class.java), emptySet(),
      "offers")

  @Volatile
  private var constructorRef: Constructor<JsonRestaurant>? = null

  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("JsonRestaurant").append(')') }

  public override fun fromJson(reader: JsonReader): JsonRestaurant {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var brand: String? = null
    var cuisines: List<JsonCuisine>? = null
    var chain: JsonChain? = null
    var images: List<JsonImage>? = null
    var primaryImage: JsonImage? = null
    var website: String? = null
    var bookingTelephone: String? = null
    var bookingEmail: String? = null
    var bookingUrl: String? = null
    var isBookingRequired: Boolean? = null
    var address: JsonAddress? = null
    var geo: JsonGeo? = null
    var distance: Double? = null
    var lastUpdated: String? = null
    var description: String? = null
    var offers: List<JsonOffer>? = null
    var deletedAt: String? = null
    // Every bit starts set, and reading cuisines or images clears that parameter's bit, so any bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so unexpected fields are
          // ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key throws immediately, naming that key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        // 0xffffffef is ~16 and clears only bit 4, the cuisines position; starting from -1, mask0
        // becomes -17.
        4 -> {
          cuisines = listOfJsonCuisineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cuisines",
              "cuisines", reader)
          // $mask is the inverted bit-set of optonal parameters which have defaults
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> chain = nullableJsonChainAdapter.fromJson(reader)
        // 0xffffffbf is ~64 and clears bit 6, the images position; when both lists are read, -1 &
        // ~16 & ~64 gives 0xffffffaf, the value tested after the loop.
        6 -> {
          images = listOfJsonImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          // $mask is the inverted bit-set of optonal parameters which have defaults
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> primaryImage = nullableJsonImageAdapter.fromJson(reader)
        8 -> website = nullableStringAdapter.fromJson(reader)
        9 -> bookingTelephone = nullableStringAdapter.fromJson(reader)
        10 -> bookingEmail = nullableStringAdapter.fromJson(reader)
        11 -> bookingUrl = nullableStringAdapter.fromJson(reader)
        // isBookingRequired is a primitive boolean in the record, so a JSON null here fails
        // instead of defaulting.
        12 -> isBookingRequired = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isBookingRequired", "isBookingRequired", reader)
        13 -> address = nullableJsonAddressAdapter.fromJson(reader)
        // geo is required, unlike address and distance, which may be null or absent.
        14 -> geo = jsonGeoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo", "geo",
            reader)
        15 -> distance = nullableDoubleAdapter.fromJson(reader)
        16 -> lastUpdated = nullableStringAdapter.fromJson(reader)
        17 -> description = nullableStringAdapter.fromJson(reader)
        // offers is required and has no default, so unlike cuisines and images it leaves mask0
        // unchanged and must be present.
        18 -> offers = listOfJsonOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
            "offers", reader)
        19 -> deletedAt = nullableStringAdapter.fromJson(reader)
        else -> { }
      }
    }
    reader.endObject()
    // mask0 equals this value only when both cuisines and images were read. For example, input
    // with cuisines but without images leaves mask0 at 0xffffffef and takes the reflective path.
    // The unchecked casts just below rely on this check, because the two lists are non-null
    // exactly when their bits are cleared.
    if (mask0 == 0xffffffaf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JsonRestaurant(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
          cuisines = cuisines as List<JsonCuisine>,
          chain = chain,
          images = images as List<JsonImage>,
          primaryImage = primaryImage,
          website = website,
          bookingTelephone = bookingTelephone,
          bookingEmail = bookingEmail,
          bookingUrl = bookingUrl,
          isBookingRequired = isBookingRequired ?: throw Util.missingProperty("isBookingRequired",
              "isBookingRequired", reader),
          address = address,
          geo = geo ?: throw Util.missingProperty("geo", "geo", reader),
          distance = distance,
          lastUpdated = lastUpdated,
          description = description,
          offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
          deletedAt = deletedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The lookup signature lists the twenty record parameters in order, followed by an int
        // mask and the marker class; isBookingRequired is the primitive boolean, and distance is
        // the boxed Double.
        constructorRef = JsonRestaurant::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, List::class.java,
            JsonChain::class.java, List::class.java, JsonImage::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            JsonAddress::class.java, JsonGeo::class.java, Double::class.javaObjectType,
            String::class.java, String::class.java, List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // cuisines or images may be passed as null here, and the constructor replaces a parameter
      // with its default when that parameter's bit in mask0 is still set; the final null fills the
      // marker slot. The other required values are still checked for absence first.
      return constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type,
          name ?: throw Util.missingProperty("name", "name", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          cuisines,
          chain,
          images,
          primaryImage,
          website,
          bookingTelephone,
          bookingEmail,
          bookingUrl,
          isBookingRequired ?: throw Util.missingProperty("isBookingRequired", "isBookingRequired",
              reader),
          address,
          geo ?: throw Util.missingProperty("geo", "geo", reader),
          distance,
          lastUpdated,
          description,
          offers ?: throw Util.missingProperty("offers", "offers", reader),
          deletedAt,
          mask0,
          null
      )
    }
  }

  /**
   * A null restaurant is rejected. Every key is written in the same order as options, with null
   * values written as JSON null, so the output always contains all twenty keys.
   */
  public override fun toJson(writer: JsonWriter, `value_`: JsonRestaurant?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, `value_`.type)
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("brand")
    stringAdapter.toJson(writer, `value_`.brand)
    writer.name("cuisines")
    listOfJsonCuisineAdapter.toJson(writer, `value_`.cuisines)
    writer.name("chain")
    nullableJsonChainAdapter.toJson(writer, `value_`.chain)
    writer.name("images")
    listOfJsonImageAdapter.toJson(writer, `value_`.images)
    writer.name("primaryImage")
    nullableJsonImageAdapter.toJson(writer, `value_`.primaryImage)
    writer.name("website")
    nullableStringAdapter.toJson(writer, `value_`.website)
    writer.name("bookingTelephone")
    nullableStringAdapter.toJson(writer, `value_`.bookingTelephone)
    writer.name("bookingEmail")
    nullableStringAdapter.toJson(writer, `value_`.bookingEmail)
    writer.name("bookingUrl")
    nullableStringAdapter.toJson(writer, `value_`.bookingUrl)
    writer.name("isBookingRequired")
    booleanAdapter.toJson(writer, `value_`.isBookingRequired)
    writer.name("address")
    nullableJsonAddressAdapter.toJson(writer, `value_`.address)
    writer.name("geo")
    jsonGeoAdapter.toJson(writer, `value_`.geo)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, `value_`.distance)
    writer.name("lastUpdated")
    nullableStringAdapter.toJson(writer, `value_`.lastUpdated)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value_`.description)
    writer.name("offers")
    listOfJsonOfferAdapter.toJson(writer, `value_`.offers)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, `value_`.deletedAt)
    writer.endObject()
  }
}
