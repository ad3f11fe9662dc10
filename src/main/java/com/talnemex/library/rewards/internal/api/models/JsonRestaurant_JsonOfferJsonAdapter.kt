/*
 * Converts a restaurant offer between a JSON object and a JsonOffer value, and every one of its
 * ten properties is required. Reading walks the object once. It matches each key against the
 * options table, passes the value to the adapter for that property's type and keeps the result in
 * a local, then builds the offer after the object is closed. Writing sends each property through
 * the same nested adapters. Those adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class JsonRestaurant_JsonOfferJsonAdapter(moshi: Moshi) : JsonAdapter<JsonOffer>() {
  /**
   * Keys are matched by their position in this list, so the branch indices in fromJson depend on
   * this exact order; for example "maxDiners" is index 4, and a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "exclusions",
      "extendedName", "id", "maxDiners", "name", "redemption", "services", "shortName", "summary")

  private val jsonAvailabilityAdapter: JsonAdapter<JsonOffer.JsonAvailability> =
      moshi.adapter<JsonOffer.JsonAvailability>(JsonOffer.JsonAvailability::class.java, emptySet(),
      "availability")

  private val listOfJsonExclusionAdapter: JsonAdapter<List<JsonOffer.JsonExclusion>> =
      moshi.adapter<List<JsonOffer.JsonExclusion>>(Types.newParameterizedType(List::class.java,
      JsonOffer.JsonExclusion::class.java), emptySet(), "exclusions")

  /**
   * This one string adapter is shared by all five string properties (extendedName, id, name,
   * shortName, summary); the property name passed here only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "extendedName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "maxDiners")

  private val jsonRedemptionAdapter: JsonAdapter<JsonRedemption> =
      moshi.adapter<JsonRedemption>(JsonRedemption::class.java, emptySet(), "redemption")

  private val listOfJsonServiceAdapter: JsonAdapter<List<JsonOffer.JsonService>> =
      moshi.adapter<List<JsonOffer.JsonService>>(Types.newParameterizedType(List::class.java,
      JsonOffer.JsonService::class.java), emptySet(), "services")

  /**
   * Returns a fixed label naming the target type, which is what shows when the adapter is printed.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("JsonRestaurant.JsonOffer").append(')') }

  /**
   * Keys may arrive in any order: each local starts as null and is filled when its key is seen,
   * and a repeated key keeps its last value. An explicit JSON null for a known key is rejected at
   * once with unexpectedNull rather than treated as absent.
   */
  override fun fromJson(reader: JsonReader): JsonOffer {
    reader.beginObject()
    var availability: JsonOffer.JsonAvailability? = null
    var exclusions: List<JsonOffer.JsonExclusion>? = null
    var extendedName: String? = null
    var id: String? = null
    var maxDiners: Int? = null
    var name: String? = null
    var redemption: JsonRedemption? = null
    var services: List<JsonOffer.JsonService>? = null
    var shortName: String? = null
    var summary: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            availability = jsonAvailabilityAdapter.fromJson(reader) ?:
                throw unexpectedNull("availability", "availability", reader)
}
        1 -> {
            exclusions = listOfJsonExclusionAdapter.fromJson(reader) ?:
                throw unexpectedNull("exclusions", "exclusions", reader)
}
        2 -> {
            extendedName = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("extendedName", "extendedName", reader)
}
        3 -> {
            id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
}
        4 -> {
            maxDiners = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxDiners",
                "maxDiners", reader)
}
        5 -> {
            name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
}
        6 -> {
            redemption = jsonRedemptionAdapter.fromJson(reader) ?:
                throw unexpectedNull("redemption", "redemption", reader)
}
        7 -> {
            services = listOfJsonServiceAdapter.fromJson(reader) ?:
                throw unexpectedNull("services", "services", reader)
}
        8 -> {
            shortName = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("shortName", "shortName", reader)
}
        9 -> {
            summary = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("summary", "summary", reader)
}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key; for
          // example an extra "promo": {...} entry is passed over without error.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks below, so a missing key is reported only after the
    // whole object has been read. When several keys are absent, the first one in this argument
    // order is the one named in the error.
    reader.endObject()
    return JsonOffer(
        availability = availability ?: throw missingProperty("availability", "availability", reader),
        exclusions = exclusions ?: throw missingProperty("exclusions", "exclusions", reader),
        extendedName = extendedName ?: throw missingProperty("extendedName", "extendedName", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        maxDiners = maxDiners ?: throw missingProperty("maxDiners", "maxDiners", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        redemption = redemption ?: throw missingProperty("redemption", "redemption", reader),
        services = services ?: throw missingProperty("services", "services", reader),
        shortName = shortName ?: throw missingProperty("shortName", "shortName", reader),
        summary = summary ?: throw missingProperty("summary", "summary", reader)
    )
  }

  /**
   * Writes all ten keys in the fixed order shown, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value: JsonOffer?) {
    // A null offer is refused outright; writing a nullable offer needs an adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    jsonAvailabilityAdapter.toJson(writer, value.availability)
    writer.name("exclusions")
    listOfJsonExclusionAdapter.toJson(writer, value.exclusions)
    writer.name("extendedName")
    stringAdapter.toJson(writer, value.extendedName)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("maxDiners")
    intAdapter.toJson(writer, value.maxDiners)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("redemption")
    jsonRedemptionAdapter.toJson(writer, value.redemption)
    writer.name("services")
    listOfJsonServiceAdapter.toJson(writer, value.services)
    writer.name("shortName")
    stringAdapter.toJson(writer, value.shortName)
    writer.name("summary")
    stringAdapter.toJson(writer, value.summary)
    writer.endObject()
  }
}
