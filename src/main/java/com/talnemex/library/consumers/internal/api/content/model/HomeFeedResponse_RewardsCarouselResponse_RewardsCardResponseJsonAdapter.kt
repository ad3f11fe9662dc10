/*
 * Converts one rewards card JSON object to and from RewardsCarouselResponse.RewardsCardResponse,
 * with seven fields: id, sort order, image, headline, title, chips and cta. Reading walks the keys
 * through the options table into nullable locals and builds the card only once the object ends.
 * Nested image and cta objects and the chips list go to adapters that Moshi resolves for
 * ImageModel, CtaModel and List<ChipsModel>. Writing emits the seven keys in one fixed order.
 * Every field is required and non-null, so one bad or missing field fails the whole card.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ChipsModel
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ImageModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeFeedResponse_RewardsCarouselResponse_RewardsCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsCarouselResponse.RewardsCardResponse>() {
  /**
   * Positions are id 0, sort_order 1, image 2, headline 3, title 4, chips 5 and cta 6, and the
   * when branches in fromJson depend on them, so a new key needs both an entry here and a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sort_order", "image",
      "headline", "title", "chips", "cta")

  /**
   * One String adapter serves id, headline and title; "id" is only the name handed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The primitive int type means a JSON null for sort_order is rejected rather than read as null.
   */
  private val sortOrderAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "sortOrder")

  private val imageAdapter: JsonAdapter<ImageModel> = moshi.adapter(ImageModel::class.java,
      emptySet(), "image")

  /**
   * The parameterized List type lets Moshi pick the element adapter for ChipsModel.
   */
  private val chipsAdapter: JsonAdapter<List<ChipsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChipsModel::class.java),
      emptySet(), "chips")

  private val ctaAdapter: JsonAdapter<CtaModel> = moshi.adapter(CtaModel::class.java, emptySet(),
      "cta")

  override fun fromJson(reader: JsonReader): RewardsCarouselResponse.RewardsCardResponse {
    var id: String? = null
    var sortOrder: Int? = null
    var image: ImageModel? = null
    var headline: String? = null
    var title: String? = null
    var chips: List<ChipsModel>? = null
    var cta: CtaModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a repeated key overwrites its local, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> sortOrder = sortOrderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sortOrder", "sort_order", reader)
        2 -> image = imageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        // headline and title reuse the id adapter, and each reports its own JSON key if null.
        3 -> headline = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("headline", "headline", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        5 -> chips = chipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chips",
            "chips", reader)
        6 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key throws here; for example, an object carrying every key except cta fails with
    // a missing-property error for cta.
    return RewardsCarouselResponse.RewardsCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        chips = chips ?: throw Util.missingProperty("chips", "chips", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  /**
   * Keys are written in options order, whatever order they arrived in when read.
   */
  override
      fun toJson(writer: JsonWriter, value: RewardsCarouselResponse.RewardsCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sort_order")
    sortOrderAdapter.toJson(writer, value.sortOrder)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("chips")
    chipsAdapter.toJson(writer, value.chips)
    writer.name("cta")
    ctaAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  /**
   * 82 is the exact length: 21 for the prefix, 60 for the qualified type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse")
      .append(')') }
}
