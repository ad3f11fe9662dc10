/*
 * Converts ResponseToken to and from a flat JSON object of eight string members under dotted keys.
 * fromJson collects each recognised member into a nullable local and skips unknown members. It
 * builds the token only after endObject, so member order in the input does not matter. toJson
 * writes all eight keys in a fixed order. The options list, the when branches and the writer calls
 * must stay aligned key for key.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseToken>() {
    /**
     * The index order here is the contract for the when below: 0 is "activity.id" and 7 is
     * "option.name". A new key needs a branch with its matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity.id",
            "activity.name", "experience.id", "experience.name", "offer.id", "offer.name",
            "option.id", "option.name")

    /**
     * One String adapter serves every field, since all eight are non-null strings. The other seven
     * fields reuse it even though it was requested under the "activityId" name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activityId")
    
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ResponseToken").append(')')
    }
    
    override fun fromJson(reader: JsonReader): ResponseToken = reader.run {
        beginObject()
        // Each local stays null until its key is read, which lets the final constructor call tell
        // a missing key from a present one.
        var activityId: String? = null
        var activityName: String? = null
        var experienceId: String? = null
        var experienceName: String? = null
        var offerId: String? = null
        var offerName: String? = null
        var optionId: String? = null
        var optionName: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws unexpectedNull with both the Kotlin
                    // property and the JSON key. For example, {"activity.id": null} fails here
                    // rather than at the end.
                    activityId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("activityId",
                            "activity.id", this)
                }
                1 -> {
                    activityName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("activityName",
                            "activity.name", this)
                }
                2 -> {
                    experienceId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("experienceId",
                            "experience.id", this)
                }
                3 -> {
                    experienceName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("experienceName",
                            "experience.name", this)
                }
                4 -> {
                    offerId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("offerId",
                            "offer.id", this)
                }
                5 -> {
                    offerName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("offerName",
                            "offer.name", this)
                }
                6 -> {
                    optionId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("optionId",
                            "option.id", this)
                }
                7 -> {
                    optionName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("optionName",
                            "option.name", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A key never seen throws missingProperty, checked in argument order. So an object lacking
        // both offer.id and option.id reports offer.id. A repeated key keeps its last value.
        return@run ResponseToken(activityId = activityId ?: throw Util.missingProperty("activityId",
                "activity.id", this), activityName = activityName ?: throw
                Util.missingProperty("activityName", "activity.name", this), experienceId =
                experienceId ?: throw Util.missingProperty("experienceId", "experience.id",
                this), experienceName = experienceName ?: throw
                Util.missingProperty("experienceName", "experience.name", this), offerId =
                offerId ?: throw Util.missingProperty("offerId", "offer.id", this), offerName =
                offerName ?: throw Util.missingProperty("offerName", "offer.name", this)
                , optionId = optionId ?: throw Util.missingProperty("optionId", "option.id",
                this), optionName = optionName ?: throw Util.missingProperty("optionName",
                "option.name", this))
    }
    
    override fun toJson(writer: JsonWriter, value_: ResponseToken?) {
        // Null is refused, so the adapter must be wrapped with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, empty strings included, so the output always carries all eight
        // keys and can be read back by fromJson.
        writer.name("activity.id")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("activity.name")
        stringAdapter.toJson(writer, value_.activityName)
        writer.name("experience.id")
        stringAdapter.toJson(writer, value_.experienceId)
        writer.name("experience.name")
        stringAdapter.toJson(writer, value_.experienceName)
        writer.name("offer.id")
        stringAdapter.toJson(writer, value_.offerId)
        writer.name("offer.name")
        stringAdapter.toJson(writer, value_.offerName)
        writer.name("option.id")
        stringAdapter.toJson(writer, value_.optionId)
        writer.name("option.name")
        stringAdapter.toJson(writer, value_.optionName)
        writer.endObject()
    }
}
