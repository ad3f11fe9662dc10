/*
 * Room type converters that store list fields as single text columns and read them back. Offers
 * become a JSON array through Moshi, and plain string lists become one comma-joined line.
 */
package com.talnemex.library.rewards.internal.database

import adapters.JsonAdapterFactory
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RestaurantConverters {

	private val moshi = Moshi.Builder().add(JsonAdapterFactory()).build()

	private val dbOffers = Types.newParameterizedType(List::class.java, DbOffer::class.java)

	private val jsonAdapter = moshi.adapter<List<DbOffer>>(dbOffers)

	@TypeConverter
	fun dbOffersToString(dbOffers: List<DbOffer>?): String {
		return jsonAdapter.toJson(dbOffers)
	}

	@TypeConverter
	fun listToString(value: List<String>): String {
		return value.joinToString(",")
	}

	@TypeConverter
	fun stringToDbOffers(value: String?): List<DbOffer>? {
		// A null column stays null and is never passed to Moshi.
		return value?.let { jsonAdapter.fromJson(it) }
	}

	@TypeConverter
	fun stringToList(value: String): List<String> {
		return value.split(",")
	}
}
