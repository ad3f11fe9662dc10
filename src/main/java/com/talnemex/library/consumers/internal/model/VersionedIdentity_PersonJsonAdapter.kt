/*
 * Converts a VersionedIdentity.Person to and from a JSON object with five optional fields. Reading
 * matches names against the option table, keeps the values in locals and builds the Person after
 * the closing brace. Writing emits all five names in that same order.
 */
package com.talnemex.library.consumers.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VersionedIdentity_PersonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VersionedIdentity.Person>() {
    /**
     * The indices here are the selectName results that the when branches use, so the two must stay
     * in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "firstName",
            "lastName",
            "mobilePhoneNumber",
            "dateOfBirth",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This lookup runs in the constructor, so a Moshi instance without a LocalDate adapter fails
     * when this adapter is built.
     */
    private val dateOfBirthAdapter: JsonAdapter<java.time.LocalDate?> =
        moshi.adapter(java.time.LocalDate::class.java, emptySet(), "dateOfBirth")

    /**
     * Every field is nullable, so an absent key, an explicit null or an empty object all yield
     * nulls rather than an error. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VersionedIdentity.Person {
        var title: String? = null

        var firstName: String? = null

        var lastName: String? = null

        var mobilePhoneNumber: String? = null

        var dateOfBirth: java.time.LocalDate? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }

                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                }

                3 -> {
                    mobilePhoneNumber = stringAdapter.fromJson(reader)
                }

                4 -> {
                    dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips move past the whole unknown entry before the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VersionedIdentity.Person(
            title = title,
            firstName = firstName,
            lastName = lastName,
            mobilePhoneNumber = mobilePhoneNumber,
            dateOfBirth = dateOfBirth,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VersionedIdentity.Person?,
    ) {
        // A null Person throws, so nullable uses need this adapter wrapped in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("mobilePhoneNumber")
        stringAdapter.toJson(writer, value_.mobilePhoneNumber)

        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)

        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix and opening parenthesis, 24 for
     * VersionedIdentity.Person and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("VersionedIdentity.Person").append(')')
        }
}
