/*
 * Turns restaurant fields that SQLite cannot hold directly into JSON text and back, so Room can
 * keep each in a single column. Each from/to pair must stay symmetric: the read side looks up
 * exactly the property names the write side stores. Lists become JSON arrays, of objects for
 * cuisines and exclusions and of plain strings for images. Weekly offer availability becomes one
 * flat object with fourteen boolean flags, two per weekday.
 */
package com.talmetec.meals.domain.database.restaurant

import androidx.room.TypeConverter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Key names stored inside saved JSON; renaming one makes rows written earlier fail to load,
 * because toOfferAvailability looks up the same constant and a missing key throws.
 */
private const val MONDAY_DAY = "mondayDay"
private const val MONDAY_EVE = "mondayEve"
private const val TUESDAY_DAY = "tuesdayDay"
private const val TUESDAY_EVE = "tuesdayEve"
private const val WEDNESDAY_DAY = "wednesdayDay"
private const val WEDNESDAY_EVE = "wednesdayEve"
private const val THURSDAY_DAY = "thursdayDay"
private const val THURSDAY_EVE = "thursdayEve"
private const val FRIDAY_DAY = "fridayDay"
private const val FRIDAY_EVE = "fridayEve"
private const val SATURDAY_DAY = "saturdayDay"
private const val SATURDAY_EVE = "saturdayEve"
private const val SUNDAY_DAY = "sundayDay"
private const val SUNDAY_EVE = "sundayEve"
private const val DAY = "Day"
private const val EVE = "Eve"

internal class RestaurantConverters {

    // Cuisines
    @TypeConverter
    fun fromCuisines(cuisines: List<DbCuisine>): String {
        // An empty list gives "[]", which toCuisines reads back as an empty list.
        val jsonArray = JsonArray()

        cuisines.forEach {
            jsonArray.add(JsonObject().apply {
                addProperty("id", it.id)
                addProperty("name", it.name)
            })
        }

        return jsonArray.toString()
    }

    @TypeConverter
    fun toCuisines(value: String): List<DbCuisine> {
        // Throws if the text is not a JSON array; a missing "id" or "name" key gives a null
        // lookup, so the asString call fails instead of skipping the element.
        val jsonArray = JsonParser().parse(value).asJsonArray
        return jsonArray.map {
            val id = it.asJsonObject["id"].asString
            val name = it.asJsonObject["name"].asString
            DbCuisine(id, name)
        }
    }

    // Exclusions
    @TypeConverter
    fun fromExclusions(exclusions: List<DbExclusion>): String {
        val jsonArray = JsonArray()

        exclusions.forEach {
            jsonArray.add(JsonObject().apply {
                addProperty("startDate", it.startDate)
                addProperty("endDate", it.endDate)
            })
        }

        return jsonArray.toString()
    }

    @TypeConverter
    fun toExclusions(value: String): List<DbExclusion> {
        // Same shape rule as toCuisines: every element must be an object holding both startDate
        // and endDate.
        val jsonArray = JsonParser().parse(value).asJsonArray
        return jsonArray.map {
            val startDate = it.asJsonObject["startDate"].asString
            val endDate = it.asJsonObject["endDate"].asString
            DbExclusion(startDate, endDate)
        }
    }

    // Images
    @TypeConverter
    fun fromImages(images: List<String>): String {
        val jsonArray = JsonArray()

        // Each string becomes a JSON primitive, so a list of a and b is stored as ["a","b"].
        images.forEach { jsonArray.add(it) }

        return jsonArray.toString()
    }

    @TypeConverter
    fun toImages(value: String): List<String> {
        val jsonArray = JsonParser().parse(value).asJsonArray
        return jsonArray.map { it.asString }
    }

    // Offer Availability
    @TypeConverter
    fun fromOfferAvailability(offerAvailability: DbOfferAvailability): String {
        // Flattens seven nested day objects into one object with fourteen keys; a Monday with day
        // true and evening false is stored as mondayDay true and mondayEve false.
        return JsonObject().apply {
            addProperty(MONDAY_DAY, offerAvailability.monday.day)
            addProperty(MONDAY_EVE, offerAvailability.monday.evening)
            addProperty(TUESDAY_DAY, offerAvailability.tuesday.day)
            addProperty(TUESDAY_EVE, offerAvailability.tuesday.evening)
            addProperty(WEDNESDAY_DAY, offerAvailability.wednesday.day)
            addProperty(WEDNESDAY_EVE, offerAvailability.wednesday.evening)
            addProperty(THURSDAY_DAY, offerAvailability.thursday.day)
            addProperty(THURSDAY_EVE, offerAvailability.thursday.evening)
            addProperty(FRIDAY_DAY, offerAvailability.friday.day)
            addProperty(FRIDAY_EVE, offerAvailability.friday.evening)
            addProperty(SATURDAY_DAY, offerAvailability.saturday.day)
            addProperty(SATURDAY_EVE, offerAvailability.saturday.evening)
            addProperty(SUNDAY_DAY, offerAvailability.sunday.day)
            addProperty(SUNDAY_EVE, offerAvailability.sunday.evening)
        }.toString()
    }

    @TypeConverter
    fun toOfferAvailability(value: String): DbOfferAvailability {
        // Arguments are passed by position from Monday to Sunday; each createDbDay call parses the
        // whole string again, so one value is parsed seven times.
        return DbOfferAvailability(
            createDbDay(value, MONDAY_DAY, MONDAY_EVE),
            createDbDay(value, TUESDAY_DAY, TUESDAY_EVE),
            createDbDay(value, WEDNESDAY_DAY, WEDNESDAY_EVE),
            createDbDay(value, THURSDAY_DAY, THURSDAY_EVE),
            createDbDay(value, FRIDAY_DAY, FRIDAY_EVE),
            createDbDay(value, SATURDAY_DAY, SATURDAY_EVE),
            createDbDay(value, SUNDAY_DAY, SUNDAY_EVE)
        )
    }

    /**
     * Reads one weekday's pair of flags; a missing key makes the call throw rather than default to
     * false.
     */
    private fun createDbDay(value: String, day: String, evening: String): DbDay {
        val jsonObject = JsonParser().parse(value).asJsonObject
        return DbDay(jsonObject.get(day).asBoolean, jsonObject.get(evening).asBoolean)
    }
}
