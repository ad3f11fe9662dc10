/*
 * Converts a rewards-carousel JSON object, holding guest, customer and member card lists, to and
 * from HomeFeedResponse.RewardsCarouselResponse. One list adapter, obtained from Moshi for
 * List<RewardsCardResponse>, serves all three keys for both reading and writing. Each card in each
 * list therefore goes through whichever adapter Moshi supplies for the card type. fromJson gathers
 * the lists into locals and builds the response only after the closing brace. toJson writes the
 * keys as guest, customer, member.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeFeedResponse_RewardsCarouselResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeFeedResponse.RewardsCarouselResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guest", "customer", "member")

  /**
   * A parameterized List type lets Moshi resolve an element adapter; "guest" is only the name
   * handed to Moshi, since the adapter also reads customer and member.
   */
  private val cardListAdapter: JsonAdapter<List<HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse::class.java), emptySet(),
      "guest")

  override fun fromJson(reader: JsonReader): HomeFeedResponse.RewardsCarouselResponse {
    var guest: List<HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse>? = null
    var customer: List<HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse>? = null
    var member: List<HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Option positions are guest 0, customer 1 and member 2, and any other key returns -1 and is
      // skipped.
      when (reader.selectName(options)) {
        // A JSON null for any of the three lists throws at once, while an empty array is accepted
        // and yields an empty list.
        0 -> guest = cardListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guest", "guest",
            reader)
        1 -> customer = cardListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customer", "customer", reader)
        2 -> member = cardListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("member", "member", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three lists are required, so an object with guest and customer but no member key still
    // throws, naming member.
    return HomeFeedResponse.RewardsCarouselResponse(
        guest = guest ?: throw Util.missingProperty("guest", "guest", reader),
        customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
        member = member ?: throw Util.missingProperty("member", "member", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeFeedResponse.RewardsCarouselResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guest")
    cardListAdapter.toJson(writer, value.guest)
    writer.name("customer")
    cardListAdapter.toJson(writer, value.customer)
    writer.name("member")
    cardListAdapter.toJson(writer, value.member)
    writer.endObject()
  }

  /**
   * 62 is the exact length: 21 for the prefix, 40 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse")
      .append(')') }
}
