/*
 * Converts a VersionedIdentity to and from a JSON object with ten named fields, using Moshi
 * adapters that are looked up once, when this adapter is built. Reading matches each name against
 * a fixed option table and keeps each value in a local variable. The object is built only after
 * the closing brace, so required fields are checked twice: once for an explicit null and once for
 * being absent. Only email and mainPerson may be null or missing. Writing emits every field in the
 * option table's order.
 */
package com.talnemex.library.consumers.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VersionedIdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VersionedIdentity>() {
    /**
     * Each name's position here is the index that selectName returns, and the when branches in
     * fromJson rely on it, so adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "version",
            "accessToken",
            "refreshToken",
            "expiration",
            "tokenType",
            "idToken",
            "email",
            "customerId",
            "visitId",
            "mainPerson",
        )

    /**
     * Every lookup runs in the constructor. If the Moshi instance cannot supply one of these
     * types, such as Duration, building this adapter fails, rather than a later read.
     */
    private val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    /**
     * One String adapter serves every required string field, and each use checks its result for
     * null. Email has its own adapter because a null email is kept.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val expirationAdapter: JsonAdapter<java.time.Duration?> =
        moshi.adapter(java.time.Duration::class.java, emptySet(), "expiration")

    private val emailAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val mainPersonAdapter: JsonAdapter<VersionedIdentity.Person?> =
        moshi.adapter(VersionedIdentity.Person::class.java, emptySet(), "mainPerson")

    /**
     * If a key repeats in the input, the last value wins, because each branch only reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): VersionedIdentity {
        var version: Int? = null

        var accessToken: String? = null

        var refreshToken: String? = null

        var expiration: java.time.Duration? = null

        var tokenType: String? = null

        var idToken: String? = null

        var email: String? = null

        var customerId: String? = null

        var visitId: String? = null

        var mainPerson: VersionedIdentity.Person? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An explicit JSON null on a required field throws at once, naming the field. Names
            // not in options return -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    version =
                        versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "version",
                            "version",
                            reader,
                        )
                }

                1 -> {
                    accessToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessToken",
                            "accessToken",
                            reader,
                        )
                }

                2 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refreshToken",
                            "refreshToken",
                            reader,
                        )
                }

                3 -> {
                    expiration =
                        expirationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiration",
                            "expiration",
                            reader,
                        )
                }

                4 -> {
                    tokenType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tokenType",
                            "tokenType",
                            reader,
                        )
                }

                5 -> {
                    idToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "idToken",
                            "idToken",
                            reader,
                        )
                }

                6 -> {
                    // Email accepts null, so an explicit null and an absent key both leave it
                    // null.
                    email = emailAdapter.fromJson(reader)
                }

                7 -> {
                    customerId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customerId",
                            "customerId",
                            reader,
                        )
                }

                8 -> {
                    visitId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "visitId",
                            "visitId",
                            reader,
                        )
                }

                9 -> {
                    // Like email, mainPerson may be null. Its nested object is read by whatever
                    // adapter Moshi returned for Person.
                    mainPerson = mainPersonAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader moves past the whole unknown entry
                    // before the next selectName.
                    reader.skipValue()
                }
            }
        }

        // Missing keys are checked only after the whole object has been consumed.
        reader.endObject()

        // A required local that is still null here means its key never appeared, which throws
        // missingProperty. For example, an object with only version and accessToken fails at
        // refreshToken, the first missing key in this order.
        return VersionedIdentity(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            accessToken =
                accessToken ?: throw Util.missingProperty(
                    "accessToken",
                    "accessToken",
                    reader,
                ),
            refreshToken =
                refreshToken ?: throw Util.missingProperty(
                    "refreshToken",
                    "refreshToken",
                    reader,
                ),
            expiration =
                expiration ?: throw Util.missingProperty(
                    "expiration",
                    "expiration",
                    reader,
                ),
            tokenType =
                tokenType ?: throw Util.missingProperty(
                    "tokenType",
                    "tokenType",
                    reader,
                ),
            idToken =
                idToken ?: throw Util.missingProperty(
                    "idToken",
                    "idToken",
                    reader,
                ),
            email = email,
            customerId =
                customerId ?: throw Util.missingProperty(
                    "customerId",
                    "customerId",
                    reader,
                ),
            visitId =
                visitId ?: throw Util.missingProperty(
                    "visitId",
                    "visitId",
                    reader,
                ),
            mainPerson = mainPerson,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VersionedIdentity?,
    ) {
        // Writing a null identity throws instead of emitting null, so callers that need null
        // support must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, each followed by its value. A null email
        // or mainPerson is still passed to its adapter, and whether its name appears then depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)

        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)

        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)

        writer.name("expiration")
        expirationAdapter.toJson(writer, value_.expiration)

        writer.name("tokenType")
        stringAdapter.toJson(writer, value_.tokenType)

        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)

        writer.name("email")
        emailAdapter.toJson(writer, value_.email)

        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)

        writer.name("visitId")
        stringAdapter.toJson(writer, value_.visitId)

        writer.name("mainPerson")
        mainPersonAdapter.toJson(writer, value_.mainPerson)

        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix and opening parenthesis, 17 for
     * VersionedIdentity and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("VersionedIdentity").append(')')
        }
}
