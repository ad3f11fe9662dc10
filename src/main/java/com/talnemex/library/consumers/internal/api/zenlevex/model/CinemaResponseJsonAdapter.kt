/*
 * Converts between a cinema's JSON object and CinemaResponse using Moshi's streaming reader and
 * writer. fromJson walks the object once, matches each key against a fixed table of twenty names,
 * passes the value to a delegate adapter taken from the Moshi instance given to the constructor,
 * and builds the result from the collected locals. toJson writes the same twenty names in the same
 * order, so its output reads back through fromJson to an equal set of values.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CinemaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CinemaResponse>() {

    /**
     * Each position in this table is the index selectName returns, so it must stay in line with
     * the matching branch in fromJson. Reordering "lat" away from index 10 would send its value
     * into a different local. The JSON key "active" fills isActive.
     */
    private val options = JsonReader.Options.of("cinema_id",
            "cinema_name",
            "rentrak_cinema_id",
            "address",
            "address2",
            "city",
            "county",
            "country",
            "postcode",
            "phone",
            "lat",
            "lng",
            "distance",
            "directions",
            "show_dates",
            "logo_url",
            "date",
            "time",
            "showings",
            "active")

    /**
     * Delegates are looked up once for each adapter instance. The third argument is the property
     * name Moshi uses in error messages. javaObjectType asks for the boxed Integer adapter, which
     * fits the nullable Int locals. One delegate serves both cinema_id and rentrak_cinema_id.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "cinemaId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cinemaName")
    /**
     * Shared by lat, lng and distance.
     */
    private val floatAdapter = moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "lat")
    /**
     * Built as the parameterized type List<String> so that Moshi resolves a list adapter whose
     * elements are read as strings.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "showDates")
    /**
     * The nested showings object is parsed entirely by this delegate.
     */
    private val showingsAdapter = moshi.adapter<ShowingResponse>(ShowingResponse::class.java, emptySet(), "showings")
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): CinemaResponse {
        // Every field starts as null. A key that is absent from the JSON leaves its local null,
        // and the constructor receives null for it.
        var cinemaId: Int? = null
        var cinemaName: String? = null
        var rentrakCinemaId: Int? = null
        var address: String? = null
        var address2: String? = null
        var city: String? = null
        var county: String? = null
        var country: String? = null
        var postcode: String? = null
        var phone: String? = null
        var lat: Float? = null
        var lng: Float? = null
        var distance: Float? = null
        var directions: String? = null
        var showDates: List<String>? = null
        var logoUrl: String? = null
        var date: String? = null
        var time: String? = null
        var showings: ShowingResponse? = null
        var isActive: Boolean? = null
        // The reader must be at the start of an object; any other token makes beginObject throw.
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. For example,
        // "city":"A" followed by "city":"B" yields city = "B".
        while (reader.hasNext()) {
            // When the name matches, selectName consumes it and returns its index. Otherwise it
            // returns -1 and leaves the name unread, which the -1 branch handles.
            when (reader.selectName(options)) {
                0 -> cinemaId = intAdapter.fromJson(reader)
                1 -> cinemaName = stringAdapter.fromJson(reader)
                2 -> rentrakCinemaId = intAdapter.fromJson(reader)
                3 -> address = stringAdapter.fromJson(reader)
                4 -> address2 = stringAdapter.fromJson(reader)
                5 -> city = stringAdapter.fromJson(reader)
                6 -> county = stringAdapter.fromJson(reader)
                7 -> country = stringAdapter.fromJson(reader)
                8 -> postcode = stringAdapter.fromJson(reader)
                9 -> phone = stringAdapter.fromJson(reader)
                10 -> lat = floatAdapter.fromJson(reader)
                11 -> lng = floatAdapter.fromJson(reader)
                12 -> distance = floatAdapter.fromJson(reader)
                13 -> directions = stringAdapter.fromJson(reader)
                14 -> showDates = listOfStringAdapter.fromJson(reader)
                15 -> logoUrl = stringAdapter.fromJson(reader)
                16 -> date = stringAdapter.fromJson(reader)
                17 -> time = stringAdapter.fromJson(reader)
                18 -> showings = showingsAdapter.fromJson(reader)
                19 -> isActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the unmatched key and skipValue
                    // discards its value, including any nested object or array, so the next loop
                    // pass starts on a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        reader.endObject()
        return CinemaResponse(
                cinemaId = cinemaId,
                cinemaName = cinemaName,
                rentrakCinemaId = rentrakCinemaId,
                address = address,
                address2 = address2,
                city = city,
                county = county,
                country = country,
                postcode = postcode,
                phone = phone,
                lat = lat,
                lng = lng,
                distance = distance,
                directions = directions,
                showDates = showDates,
                logoUrl = logoUrl,
                date = date,
                time = time,
                showings = showings,
                isActive = isActive
        )
    }

    /**
     * A null input throws instead of being written as JSON null. Callers that need nulls written
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CinemaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is emitted in the same order as the options table. For a null
        // property the delegate writes a null, and the writer's serializeNulls setting decides
        // whether that key stays in the output.
        writer.beginObject()
        writer.name("cinema_id")
        intAdapter.toJson(writer, value_.cinemaId)
        writer.name("cinema_name")
        stringAdapter.toJson(writer, value_.cinemaName)
        writer.name("rentrak_cinema_id")
        intAdapter.toJson(writer, value_.rentrakCinemaId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        floatAdapter.toJson(writer, value_.lng)
        writer.name("distance")
        floatAdapter.toJson(writer, value_.distance)
        writer.name("directions")
        stringAdapter.toJson(writer, value_.directions)
        writer.name("show_dates")
        listOfStringAdapter.toJson(writer, value_.showDates)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("showings")
        showingsAdapter.toJson(writer, value_.showings)
        // Written as "active", the same key fromJson reads into isActive.
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the label: 21 for the prefix with its opening parenthesis, 14
        // for "CinemaResponse" and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("CinemaResponse").append(')')
        }
    }
}
