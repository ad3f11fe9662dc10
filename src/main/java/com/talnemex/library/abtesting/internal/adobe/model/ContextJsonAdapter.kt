/*
 * Converts Context to and from a JSON object with five required keys. The screen, mobilePlatform
 * and application values go to adapters obtained from the supplied Moshi instance. fromJson
 * accepts the keys in any order, skips unknown ones and checks for missing keys only after the
 * object closes. toJson writes all five keys in a fixed order and lets each nested adapter write
 * its own object in turn.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Context>() {
  /**
   * Indexes 0 to 4 follow this order and must match the when branches in fromJson. Reordering the
   * names without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen",
      "mobilePlatform", "timeOffsetInMinutes", "application", "channel")

  /**
   * Nested adapters are looked up once at construction rather than on each read or write.
   */
  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java,
      emptySet(), "screen")

  private val mobilePlatformAdapter: JsonAdapter<MobilePlatform> =
      moshi.adapter(MobilePlatform::class.java, emptySet(), "mobilePlatform")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timeOffsetInMinutes")

  private val applicationInfoAdapter: JsonAdapter<ApplicationInfo> =
      moshi.adapter(ApplicationInfo::class.java, emptySet(), "application")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channel")

  /**
   * Capacity 29 is the exact length: 21 characters of prefix, 7 for Context and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Context").append(')') }

  override fun fromJson(reader: JsonReader): Context {
    var screen: Screen? = null
    var mobilePlatform: MobilePlatform? = null
    var timeOffsetInMinutes: Long? = null
    var application: ApplicationInfo? = null
    var channel: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped by name and by value, so extra fields are ignored, nested objects
      // and arrays included.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> screen = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
            "screen", reader)
        1 -> mobilePlatform = mobilePlatformAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mobilePlatform", "mobilePlatform", reader)
        // An explicit null throws here instead of defaulting to zero. A repeated key keeps the
        // last value read.
        2 -> timeOffsetInMinutes = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeOffsetInMinutes", "timeOffsetInMinutes", reader)
        3 -> application = applicationInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("application", "application", reader)
        4 -> channel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channel", "channel", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in this order and the first one found throws. A payload lacking
    // both screen and channel therefore reports screen.
    return Context(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        mobilePlatform = mobilePlatform ?: throw Util.missingProperty("mobilePlatform", "mobilePlatform",
            reader),
        timeOffsetInMinutes = timeOffsetInMinutes ?: throw Util.missingProperty("timeOffsetInMinutes",
            "timeOffsetInMinutes", reader),
        application = application ?: throw Util.missingProperty("application", "application", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
    )
  }

  /**
   * Passing null throws; callers writing nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Context?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    screenAdapter.toJson(writer, value_.screen)
    writer.name("mobilePlatform")
    mobilePlatformAdapter.toJson(writer, value_.mobilePlatform)
    writer.name("timeOffsetInMinutes")
    longAdapter.toJson(writer, value_.timeOffsetInMinutes)
    writer.name("application")
    applicationInfoAdapter.toJson(writer, value_.application)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}
