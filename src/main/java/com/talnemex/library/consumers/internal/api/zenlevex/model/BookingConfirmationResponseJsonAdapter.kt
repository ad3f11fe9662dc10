package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookingConfirmationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingConfirmationResponse>() {
  /**
   * The order of these names is the index that selectName returns, and the when branches in
   * fromJson rely on it: "film_id" is 0 and "count" is 15. Reordering or inserting a name here
   * without renumbering the branches sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "film_id",
      "rentrak_film_id",
      "film_name",
      "date",
      "time",
      "ctm_eligible_genre",
      "ctm_eligible_format",
      "ctm_eligible_film",
      "ctm_eligible_day",
      "cinema_id",
      "rentrak_cinema_id",
      "cinema_name",
      "ctm_accepts_vouchers_online",
      "url",
      "status",
      "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "filmId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rentrakFilmId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filmName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ctmEligibleGenre")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val statusResponseAdapter: JsonAdapter<StatusResponse> =
      moshi.adapter(StatusResponse::class.java, emptySet(), "statusResponse")

  /**
   * A required key that is present with a JSON null fails inside the loop with unexpectedNull. A
   * required key that never appears fails after endObject with missingProperty. If a key is
   * repeated, the last value wins because each branch overwrites.
   */
  public override fun fromJson(reader: JsonReader): BookingConfirmationResponse {
    var filmId: Int? = null
    var rentrakFilmId: Int? = null
    var filmName: String? = null
    var date: String? = null
    var time: String? = null
    var ctmEligibleGenre: Boolean? = null
    var ctmEligibleFormat: Boolean? = null
    var ctmEligibleFilm: Boolean? = null
    var ctmEligibleDay: Boolean? = null
    var cinemaId: Int? = null
    var rentrakCinemaId: Int? = null
    var cinemaName: String? = null
    var ctmAcceptsVouchersOnline: Boolean? = null
    var url: String? = null
    var statusResponse: StatusResponse? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filmId = intAdapter.fromJson(reader)
          if (filmId == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("filmId", "film_id", reader)
          }
        }
        1 -> {
          // rentrak_film_id, rentrak_cinema_id and url are the only keys that may be null or
          // absent. They stay null and have no null check or missing check.
          rentrakFilmId = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          filmName = stringAdapter.fromJson(reader)
          if (filmName == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("filmName", "film_name", reader)
          }
        }
        3 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("date", "date", reader)
          }
        }
        4 -> {
          time = stringAdapter.fromJson(reader)
          if (time == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("time", "time", reader)
          }
        }
        5 -> {
          ctmEligibleGenre = booleanAdapter.fromJson(reader)
          if (ctmEligibleGenre == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("ctmEligibleGenre", "ctm_eligible_genre", reader)
          }
        }
        6 -> {
          ctmEligibleFormat = booleanAdapter.fromJson(reader)
          if (ctmEligibleFormat == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("ctmEligibleFormat", "ctm_eligible_format", reader)
          }
        }
        7 -> {
          ctmEligibleFilm = booleanAdapter.fromJson(reader)
          if (ctmEligibleFilm == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("ctmEligibleFilm", "ctm_eligible_film", reader)
          }
        }
        8 -> {
          ctmEligibleDay = booleanAdapter.fromJson(reader)
          if (ctmEligibleDay == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("ctmEligibleDay", "ctm_eligible_day", reader)
          }
        }
        9 -> {
          cinemaId = intAdapter.fromJson(reader)
          if (cinemaId == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("cinemaId", "cinema_id", reader)
          }
        }
        10 -> {
          rentrakCinemaId = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          cinemaName = stringAdapter.fromJson(reader)
          if (cinemaName == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("cinemaName", "cinema_name", reader)
          }
        }
        12 -> {
          ctmAcceptsVouchersOnline = booleanAdapter.fromJson(reader)
          if (ctmAcceptsVouchersOnline == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("ctmAcceptsVouchersOnline",
                "ctm_accepts_vouchers_online", reader)
          }
        }
        13 -> {
          url = urlAdapter.fromJson(reader)
        }
        14 -> {
          // The JSON key is "status", but the Kotlin property is statusResponse, so the error
          // messages name both.
          statusResponse = statusResponseAdapter.fromJson(reader)
          if (statusResponse == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("statusResponse", "status", reader)
          }
        }
        15 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("count", "count", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been read, so an absent key is reported
    // even if other keys follow it.
    if (filmId == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("filmId", "film_id", reader)
    }
    if (filmName == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("filmName", "film_name", reader)
    }
    if (date == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("date", "date", reader)
    }
    if (time == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("time", "time", reader)
    }
    if (ctmEligibleGenre == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("ctmEligibleGenre", "ctm_eligible_genre", reader)
    }
    if (ctmEligibleFormat == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("ctmEligibleFormat", "ctm_eligible_format", reader)
    }
    if (ctmEligibleFilm == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("ctmEligibleFilm", "ctm_eligible_film", reader)
    }
    if (ctmEligibleDay == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("ctmEligibleDay", "ctm_eligible_day", reader)
    }
    if (cinemaId == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("cinemaId", "cinema_id", reader)
    }
    if (cinemaName == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("cinemaName", "cinema_name", reader)
    }
    if (ctmAcceptsVouchersOnline == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("ctmAcceptsVouchersOnline", "ctm_accepts_vouchers_online",
          reader)
    }
    if (statusResponse == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("statusResponse", "status", reader)
    }
    if (count == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("count", "count", reader)
    }
    return BookingConfirmationResponse(
        filmId = filmId,
        rentrakFilmId = rentrakFilmId,
        filmName = filmName,
        date = date,
        time = time,
        ctmEligibleGenre = ctmEligibleGenre,
        ctmEligibleFormat = ctmEligibleFormat,
        ctmEligibleFilm = ctmEligibleFilm,
        ctmEligibleDay = ctmEligibleDay,
        cinemaId = cinemaId,
        rentrakCinemaId = rentrakCinemaId,
        cinemaName = cinemaName,
        ctmAcceptsVouchersOnline = ctmAcceptsVouchersOnline,
        url = url,
        statusResponse = statusResponse,
        count = count
    )
  }

  /**
   * A null top-level value is rejected here, and callers wanting null output must wrap the adapter
   * with nullSafe(). Keys are written in a fixed order that is independent of the input order.
   * With JsonWriter's default of not serializing nulls, Moshi drops the name of a null rentrak id
   * or url instead of writing null.
   */
  public override fun toJson(writer: JsonWriter, value: BookingConfirmationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("film_id")
    intAdapter.toJson(writer, value.filmId)
    writer.name("rentrak_film_id")
    nullableIntAdapter.toJson(writer, value.rentrakFilmId)
    writer.name("film_name")
    stringAdapter.toJson(writer, value.filmName)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("ctm_eligible_genre")
    booleanAdapter.toJson(writer, value.ctmEligibleGenre)
    writer.name("ctm_eligible_format")
    booleanAdapter.toJson(writer, value.ctmEligibleFormat)
    writer.name("ctm_eligible_film")
    booleanAdapter.toJson(writer, value.ctmEligibleFilm)
    writer.name("ctm_eligible_day")
    booleanAdapter.toJson(writer, value.ctmEligibleDay)
    writer.name("cinema_id")
    intAdapter.toJson(writer, value.cinemaId)
    writer.name("rentrak_cinema_id")
    nullableIntAdapter.toJson(writer, value.rentrakCinemaId)
    writer.name("cinema_name")
    stringAdapter.toJson(writer, value.cinemaName)
    writer.name("ctm_accepts_vouchers_online")
    booleanAdapter.toJson(writer, value.ctmAcceptsVouchersOnline)
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("status")
    statusResponseAdapter.toJson(writer, value.statusResponse)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  public override fun toString(): kotlin.String {
    // 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 27 for
    // "BookingConfirmationResponse" and 1 for ")".
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("BookingConfirmationResponse").append(')')
    }
  }
}
