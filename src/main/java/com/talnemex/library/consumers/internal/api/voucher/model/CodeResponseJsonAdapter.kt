/*
 * Converts CodeResponse to and from a JSON object with Moshi, one field at a time. fromJson stores
 * each known key in a local variable and skips unknown keys. It builds the object only after the
 * closing brace, so a missing required key is caught at the end, but a required key set to null
 * fails at once. toJson writes all nine keys in a fixed order. Both methods share the options
 * table and the two String adapters, which are built once from the Moshi instance.
 */
package com.talnemex.library.consumers.internal.api.voucher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeResponse>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for code
     * through 8 for filmId, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "expires", "status",
        "customerId", "membershipId", "created", "dateRedeemed", "cinemaId", "filmId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")
    /**
     * The value type is the same String as in stringAdapter but declared nullable; it serves the
     * three optional fields, whose JSON nulls are stored as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dateRedeemed")
    /**
     * The capacity of 34 is the exact length of the result, GeneratedJsonAdapter(CodeResponse): 21
     * plus 12 plus 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CodeResponse").append(')') }
    override fun fromJson(reader: JsonReader): CodeResponse {
        // Every local starts as null so that a key never seen can be detected when the object is
        // built; a repeated key simply overwrites the earlier value.
        var code: String? = null
        var expires: String? = null
        var status: String? = null
        var customerId: String? = null
        var membershipId: String? = null
        var created: String? = null
        var dateRedeemed: String? = null
        var cinemaId: String? = null
        var filmId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A required key that is present but holds null throws unexpectedNull here, before
                // the rest of the object is read.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires", "expires", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                4 -> membershipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membershipId", "membershipId", reader)
                5 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                6 -> dateRedeemed = nullableStringAdapter.fromJson(reader)
                7 -> cinemaId = nullableStringAdapter.fromJson(reader)
                8 -> filmId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and its whole value, including any nested
                    // object or array, are consumed so that the next name can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null after the loop means its key never appeared, and
        // missingProperty reports it. The optional fields pass through as they are; for example,
        // an object with no filmId key yields filmId = null.
        return CodeResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader), expires =
                expires ?: throw Util.missingProperty("expires", "expires", reader), status =
                status ?: throw Util.missingProperty("status", "status", reader), customerId =
                customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                membershipId = membershipId ?: throw Util.missingProperty("membershipId",
                        "membershipId", reader), created = created ?: throw
                Util.missingProperty("created", "created", reader), dateRedeemed =
                dateRedeemed, cinemaId = cinemaId, filmId = filmId)
    }

    override fun toJson(writer: JsonWriter, value: CodeResponse?) {
        if (value == null) {
            // A null CodeResponse is refused here; only the nullSafe wrapper writes a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("expires")
        stringAdapter.toJson(writer, value.expires)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("membershipId")
        stringAdapter.toJson(writer, value.membershipId)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.name("dateRedeemed")
        // A null optional value still goes through nullableStringAdapter, and whether the key then
        // appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.dateRedeemed)
        writer.name("cinemaId")
        nullableStringAdapter.toJson(writer, value.cinemaId)
        writer.name("filmId")
        nullableStringAdapter.toJson(writer, value.filmId)
        writer.endObject()
    }
}
