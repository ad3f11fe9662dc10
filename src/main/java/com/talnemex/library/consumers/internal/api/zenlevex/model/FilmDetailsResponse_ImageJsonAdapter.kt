/*
 * Converts FilmDetailsResponse.Image to and from a six-key JSON object made of four strings and
 * two integer dimensions. Two adapters are resolved once from the Moshi instance and shared across
 * keys: stringAdapter serves image_id, size_category, img_type and film_image, and intAdapter
 * serves film_image_height and film_image_width. fromJson fills one nullable local per key in
 * whatever order the keys arrive. It constructs the Image only after the object closes, so every
 * key is mandatory. toJson writes all six keys in the order of this table.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilmDetailsResponse.Image>() {
  /**
   * These positions are the indices 0 to 5 matched in fromJson. A new key needs both an entry here
   * and a matching branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image_id",
      "size_category",
      "img_type",
      "film_image",
      "film_image_height",
      "film_image_width")

  /**
   * "imageId" is only the field name passed to the lookup; this one instance also reads and writes
   * the other three string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  /**
   * Likewise shared: the width key goes through this same adapter even though it is looked up
   * under "filmImageHeight".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "filmImageHeight")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Image").append(')') }

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Image? {
    var imageId: String? = null
    var sizeCategory: String? = null
    var imgType: String? = null
    var filmImage: String? = null
    var filmImageHeight: Int? = null
    var filmImageWidth: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
            "image_id", reader)
        1 -> sizeCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sizeCategory", "size_category", reader)
        2 -> imgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgType",
            "img_type", reader)
        3 -> filmImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmImage",
            "film_image", reader)
        // A JSON null for either dimension throws immediately instead of defaulting to zero.
        4 -> filmImageHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "filmImageHeight", "film_image_height", reader)
        5 -> filmImageWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "filmImageWidth", "film_image_width", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key. An unknown
          // key holding an object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except film_image_width passes the loop, then throws a
    // missing-property error for filmImageWidth here.
    return FilmDetailsResponse.Image(
        imageId = imageId ?: throw Util.missingProperty("imageId", "image_id", reader),
        sizeCategory = sizeCategory ?: throw Util.missingProperty("sizeCategory", "size_category",
            reader),
        imgType = imgType ?: throw Util.missingProperty("imgType", "img_type", reader),
        filmImage = filmImage ?: throw Util.missingProperty("filmImage", "film_image", reader),
        filmImageHeight = filmImageHeight ?: throw Util.missingProperty("filmImageHeight",
            "film_image_height", reader),
        filmImageWidth = filmImageWidth ?: throw Util.missingProperty("filmImageWidth",
            "film_image_width", reader)
    )
  }

  /**
   * Writing a null Image throws. Each non-null field goes through the same shared adapter that
   * reads it.
   */
  override fun toJson(writer: JsonWriter, value: FilmDetailsResponse.Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_id")
    stringAdapter.toJson(writer, value.imageId)
    writer.name("size_category")
    stringAdapter.toJson(writer, value.sizeCategory)
    writer.name("img_type")
    stringAdapter.toJson(writer, value.imgType)
    writer.name("film_image")
    stringAdapter.toJson(writer, value.filmImage)
    writer.name("film_image_height")
    intAdapter.toJson(writer, value.filmImageHeight)
    writer.name("film_image_width")
    intAdapter.toJson(writer, value.filmImageWidth)
    writer.endObject()
  }
}
