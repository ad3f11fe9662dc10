/*
 * Converts CtaModel objects to and from JSON objects with Moshi, pairing the JSON key
 * tracking_label_suffix with the property trackingLabelSuffix. Strings go through string adapters
 * taken from the Moshi instance passed in, and the nested weblink object goes through the
 * WeblinkModel adapter from that same instance. fromJson gathers values into locals as keys arrive
 * in any order and builds the model only after the object closes. toJson writes the four keys in a
 * fixed order.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel.WeblinkModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeFeedResponse_RewardsCarouselResponse_RewardsCardResponse_CtaModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CtaModel>() {
  /**
   * The order of these names sets the indices selectName returns (0 label, 1 deeplink, 2 weblink,
   * 3 tracking_label_suffix), so reordering them means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "deeplink", "weblink",
      "tracking_label_suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val weblinkModelAdapter: JsonAdapter<WeblinkModel> = moshi.adapter(WeblinkModel::class.java,
      emptySet(), "weblink")

  private val trackingLabelSuffixAdapter: JsonAdapter<String>
      = moshi.adapter(String::class.java, emptySet(), "trackingLabelSuffix")

  /**
   * 91 is the exact length: 21 characters for "GeneratedJsonAdapter(", 69 for the type path and 1
   * for ")".
   */
  public override fun toString(): String = buildString(91) {
      append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel").append(')') }

  public override fun fromJson(reader: JsonReader): CtaModel {
    var label: String? = null
    var deeplink: String? = null
    var weblink: WeblinkModel? = null
    var trackingLabelSuffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; names not in options
      // yield -1.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader)
        1 -> deeplink = stringAdapter.fromJson(reader)
        2 -> weblink = weblinkModelAdapter.fromJson(reader)
        // Only trackingLabelSuffix rejects an explicit null here; label, deeplink and weblink keep
        // whatever their delegate adapter returns.
        3 -> trackingLabelSuffix = trackingLabelSuffixAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackingLabelSuffix", "tracking_label_suffix", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so the loop
          // can go on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CtaModel(
        label = label,
        deeplink = deeplink,
        weblink = weblink,
        trackingLabelSuffix = trackingLabelSuffix ?: throw
            Util.missingProperty("trackingLabelSuffix", "tracking_label_suffix", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CtaModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written every time, in the order label, deeplink, weblink,
    // tracking_label_suffix, whatever the values hold.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("weblink")
    weblinkModelAdapter.toJson(writer, value_.weblink)
    writer.name("tracking_label_suffix")
    trackingLabelSuffixAdapter.toJson(writer, value_.trackingLabelSuffix)
    writer.endObject()
  }
}
