/*
 * Converts between JSON objects and ProductResponse values using Moshi. The options table maps
 * each JSON key to an index. fromJson walks the object and dispatches on that index to one of four
 * delegate adapters, which come from the Moshi instance passed to the constructor. It builds the
 * result only after checking that every required property was seen. toJson writes the same keys
 * back in a fixed order, and the adapter keeps no per-call state in its fields.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductsFeedResponse_ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {
  /**
   * Key order here fixes the indices that selectName returns: "name" is 0, "position" is 6 and
   * "product_grid_customer_url" is 16. Each index must match its branch in fromJson, so inserting
   * a key means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "subtitle", "icon",
      "customer_url", "url", "position", "main", "cross_sell_new_quote_url",
      "cross_sell_valid_quote_url", "cross_sell_recently_expired_quote_url",
      "cross_sell_long_expired_quote_url", "cross_sell_indicative_quote_url",
      "cross_sell_renewal_quote_url", "cross_sell_expired_quote_url", "product_grid_url",
      "product_grid_customer_url")

  /**
   * One adapter serves every required string property: name, title, icon, customer_url, url and
   * both grid URLs.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Used for subtitle and the seven cross-sell URL fields, whose JSON null is stored as Kotlin
   * null instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "main")

  /**
   * Every local starts as null, so after the loop a null required local means its key never
   * appeared. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ProductResponse {
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    var customerUrl: String? = null
    var url: String? = null
    var position: Int? = null
    var main: Boolean? = null
    var crossSellNewQuoteUrl: String? = null
    var crossSellValidQuoteUrl: String? = null
    var crossSellRecentlyExpiredQuoteUrl: String? = null
    var crossSellLongExpiredQuoteUrl: String? = null
    var crossSellIndicativeQuoteUrl: String? = null
    var crossSellRenewalQuoteUrl: String? = null
    var crossSellExpiredQuoteUrl: String? = null
    var productGridUrl: String? = null
    var productGridCustomerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the key's position in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here, naming both the Kotlin and
          // JSON property, before the rest of the object is read.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
        }
        4 -> {
          customerUrl = stringAdapter.fromJson(reader)
          if (customerUrl == null) {
            throw Util.unexpectedNull("customerUrl", "customer_url", reader)
          }
        }
        5 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        6 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        7 -> {
          main = booleanAdapter.fromJson(reader)
          if (main == null) {
            throw Util.unexpectedNull("main", "main", reader)
          }
        }
        // Branches 8 to 14 accept null, and leaving any of these keys out also leaves its property
        // null.
        8 -> crossSellNewQuoteUrl = nullableStringAdapter.fromJson(reader)
        9 -> crossSellValidQuoteUrl = nullableStringAdapter.fromJson(reader)
        10 -> crossSellRecentlyExpiredQuoteUrl = nullableStringAdapter.fromJson(reader)
        11 -> crossSellLongExpiredQuoteUrl = nullableStringAdapter.fromJson(reader)
        12 -> crossSellIndicativeQuoteUrl = nullableStringAdapter.fromJson(reader)
        13 -> crossSellRenewalQuoteUrl = nullableStringAdapter.fromJson(reader)
        14 -> crossSellExpiredQuoteUrl = nullableStringAdapter.fromJson(reader)
        15 -> {
          productGridUrl = stringAdapter.fromJson(reader)
          if (productGridUrl == null) {
            throw Util.unexpectedNull("productGridUrl", "product_grid_url", reader)
          }
        }
        16 -> {
          productGridCustomerUrl = stringAdapter.fromJson(reader)
          if (productGridCustomerUrl == null) {
            throw Util.unexpectedNull("productGridCustomerUrl", "product_grid_customer_url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped, so the next hasNext starts at the following
          // key even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    // Closing the object before validating means the checks below report keys that were absent, as
    // distinct from the present-but-null case already rejected in the loop.
    reader.endObject()
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }

    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }

    if (icon == null) {
      throw Util.missingProperty("icon", "icon", reader)
    }

    if (customerUrl == null) {
      throw Util.missingProperty("customerUrl", "customer_url", reader)
    }

    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }

    if (position == null) {
      throw Util.missingProperty("position", "position", reader)
    }

    if (main == null) {
      throw Util.missingProperty("main", "main", reader)
    }

    if (productGridUrl == null) {
      throw Util.missingProperty("productGridUrl", "product_grid_url", reader)
    }

    if (productGridCustomerUrl == null) {
      throw Util.missingProperty("productGridCustomerUrl", "product_grid_customer_url", reader)
    }

    // Arguments are passed by position, so this order must match ProductResponse's constructor.
    // After the checks above, the required locals are smart-cast to non-null types.
    return ProductResponse(name, title, subtitle, icon, customerUrl, url, position, main,
        crossSellNewQuoteUrl, crossSellValidQuoteUrl, crossSellRecentlyExpiredQuoteUrl,
        crossSellLongExpiredQuoteUrl, crossSellIndicativeQuoteUrl, crossSellRenewalQuoteUrl,
        crossSellExpiredQuoteUrl, productGridUrl, productGridCustomerUrl)
  }

  /**
   * A null ProductResponse is refused unless the adapter is wrapped with nullSafe(). Otherwise all
   * 17 keys are written in a fixed order, with the nullable ones going through
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("customer_url")
    stringAdapter.toJson(writer, value_.customerUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("main")
    booleanAdapter.toJson(writer, value_.main)
    writer.name("cross_sell_new_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellNewQuoteUrl)
    writer.name("cross_sell_valid_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellValidQuoteUrl)
    writer.name("cross_sell_recently_expired_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellRecentlyExpiredQuoteUrl)
    writer.name("cross_sell_long_expired_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellLongExpiredQuoteUrl)
    writer.name("cross_sell_indicative_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellIndicativeQuoteUrl)
    writer.name("cross_sell_renewal_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellRenewalQuoteUrl)
    writer.name("cross_sell_expired_quote_url")
    nullableStringAdapter.toJson(writer, value_.crossSellExpiredQuoteUrl)
    writer.name("product_grid_url")
    stringAdapter.toJson(writer, value_.productGridUrl)
    writer.name("product_grid_customer_url")
    stringAdapter.toJson(writer, value_.productGridCustomerUrl)
    writer.endObject()
  }

  /**
   * The capacity 58 is the exact length of the result: 21 characters for the prefix, 36 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("ProductsFeedResponse.ProductResponse").append(')')
  }
}
