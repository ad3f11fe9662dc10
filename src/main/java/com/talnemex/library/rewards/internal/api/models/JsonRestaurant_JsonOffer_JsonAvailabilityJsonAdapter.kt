/*
 * Converts an offer's weekly availability between a JSON object and a JsonAvailability value,
 * which requires one JsonDay for each of the seven weekday keys. All seven days share a single day
 * adapter taken from the Moshi instance at construction. fromJson gathers the days into locals and
 * builds the value once the object is closed, while toJson writes them back in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class JsonRestaurant_JsonOffer_JsonAvailabilityJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonOffer.JsonAvailability>() {
  /**
   * Days are listed alphabetically, not in calendar order, and the branch indices in fromJson
   * follow this list: friday is 0, monday 1, through wednesday 6. Reordering the list would send
   * values to the wrong day.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("friday", "monday", "saturday",
      "sunday", "thursday", "tuesday", "wednesday")

  /**
   * Serves every weekday field; the "friday" name passed here only labels the lookup.
   */
  private val jsonDayAdapter: JsonAdapter<JsonOffer.JsonDay> =
      moshi.adapter<JsonOffer.JsonDay>(JsonOffer.JsonDay::class.java, emptySet(), "friday")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("JsonRestaurant.JsonOffer.JsonAvailability")
      .append(')') }

  /**
   * A day key given as JSON null fails at once, and a repeated day keeps its last value. Unknown
   * keys are skipped, so an object holding only six of the seven days fails after the loop with
   * missingProperty naming the absent day.
   */
  override fun fromJson(reader: JsonReader): JsonOffer.JsonAvailability {
    reader.beginObject()
    var friday: JsonOffer.JsonDay? = null
    var monday: JsonOffer.JsonDay? = null
    var saturday: JsonOffer.JsonDay? = null
    var sunday: JsonOffer.JsonDay? = null
    var thursday: JsonOffer.JsonDay? = null
    var tuesday: JsonOffer.JsonDay? = null
    var wednesday: JsonOffer.JsonDay? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            friday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("friday", "friday",
                reader)
}
        1 -> {
            monday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("monday", "monday",
                reader)
}
        2 -> {
            saturday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("saturday",
                "saturday", reader)
}
        3 -> {
            sunday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("sunday", "sunday",
                reader)
}
        4 -> {
            thursday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("thursday",
                "thursday", reader)
}
        5 -> {
            tuesday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("tuesday", "tuesday",
                reader)
}
        6 -> {
            wednesday = jsonDayAdapter.fromJson(reader) ?: throw unexpectedNull("wednesday",
                "wednesday", reader)
}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonOffer.JsonAvailability(
        friday = friday ?: throw missingProperty("friday", "friday", reader),
        monday = monday ?: throw missingProperty("monday", "monday", reader),
        saturday = saturday ?: throw missingProperty("saturday", "saturday", reader),
        sunday = sunday ?: throw missingProperty("sunday", "sunday", reader),
        thursday = thursday ?: throw missingProperty("thursday", "thursday", reader),
        tuesday = tuesday ?: throw missingProperty("tuesday", "tuesday", reader),
        wednesday = wednesday ?: throw missingProperty("wednesday", "wednesday", reader)
    )
  }

  /**
   * Writes all seven days in the same alphabetical order as the options table. A null value is
   * refused, so a caller holding a nullable value needs a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: JsonOffer.JsonAvailability?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friday")
    jsonDayAdapter.toJson(writer, value.friday)
    writer.name("monday")
    jsonDayAdapter.toJson(writer, value.monday)
    writer.name("saturday")
    jsonDayAdapter.toJson(writer, value.saturday)
    writer.name("sunday")
    jsonDayAdapter.toJson(writer, value.sunday)
    writer.name("thursday")
    jsonDayAdapter.toJson(writer, value.thursday)
    writer.name("tuesday")
    jsonDayAdapter.toJson(writer, value.tuesday)
    writer.name("wednesday")
    jsonDayAdapter.toJson(writer, value.wednesday)
    writer.endObject()
  }
}
