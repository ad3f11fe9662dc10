/*
 * Converts between JSON objects and ShowMoreResponse values with Moshi, over eight keys. fromJson
 * maps each key through options to a branch, rejects explicit nulls for required strings and skips
 * unknown keys. After the object closes, it throws if any required key was never seen. toJson
 * writes all eight keys back in options order.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse.ShowMoreResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductsFeedResponse_ShowMoreResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowMoreResponse>() {
  /**
   * Indices 0 to 7 follow this order; for example "product_grid_url" is 6 and must stay paired
   * with branch 6 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "subtitle", "icon",
      "customer_url", "url", "product_grid_url", "product_grid_customer_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Only subtitle uses this adapter, so it is the one property that may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * Every local starts as null, so after the loop a null required local means its key was missing.
   * A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ShowMoreResponse {
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    var customerUrl: String? = null
    var url: String? = null
    var productGridUrl: String? = null
    var productGridCustomerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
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
          productGridUrl = stringAdapter.fromJson(reader)
          if (productGridUrl == null) {
            throw Util.unexpectedNull("productGridUrl", "product_grid_url", reader)
          }
        }
        7 -> {
          productGridCustomerUrl = stringAdapter.fromJson(reader)
          if (productGridCustomerUrl == null) {
            throw Util.unexpectedNull("productGridCustomerUrl", "product_grid_customer_url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value moves the reader to the next key, even when the
          // unknown value is an object or array.
          reader.skipValue()
        }
      }
    }
    // Validation comes after endObject, so the full object has been consumed before a
    // missing-property error is raised.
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

    if (productGridUrl == null) {
      throw Util.missingProperty("productGridUrl", "product_grid_url", reader)
    }

    if (productGridCustomerUrl == null) {
      throw Util.missingProperty("productGridCustomerUrl", "product_grid_customer_url", reader)
    }

    // Positional arguments must stay in ShowMoreResponse's constructor order. The null checks
    // above let the compiler treat the required locals as non-null here.
    return ShowMoreResponse(name, title, subtitle, icon, customerUrl, url, productGridUrl,
        productGridCustomerUrl)
  }

  /**
   * Refuses a null value unless the adapter is wrapped with nullSafe(). Otherwise it emits all
   * eight keys, with subtitle going through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ShowMoreResponse?) {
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
    writer.name("product_grid_url")
    stringAdapter.toJson(writer, value_.productGridUrl)
    writer.name("product_grid_customer_url")
    stringAdapter.toJson(writer, value_.productGridCustomerUrl)
    writer.endObject()
  }

  /**
   * 59 is the exact result length: 21 for the prefix, 37 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("ProductsFeedResponse.ShowMoreResponse").append(')')
  }
}
