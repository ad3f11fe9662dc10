/*
 * Room data access for restaurant rows and the DbInfo record, where every method suspends and must
 * be called from a coroutine.
 */
package com.talnemex.library.rewards.internal.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
internal interface RestaurantDao {

	@Query("SELECT * FROM DbRestaurant")
	suspend fun getRestaurants(): List<DbRestaurant>

	@Query("SELECT * FROM DbRestaurant WHERE id = :id")
	suspend fun getRestaurant(id: String): DbRestaurant

	/**
	 * The SQL passed in must select DbRestaurant columns so that Room can map each row.
	 */
	@RawQuery
	suspend fun getRestaurantsFromSearch(query: SupportSQLiteQuery): List<DbRestaurant>

	/**
	 * REPLACE removes any row with the same id and inserts the new one, so this call also
	 * refreshes existing restaurants.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertRestaurants(restaurants: List<DbRestaurant>)

	@Query("DELETE FROM DbRestaurant WHERE id IN (:restaurantIds)")
	suspend fun removeRestaurants(restaurantIds: List<String>)

	@Query("SELECT * FROM DbInfo")
	suspend fun getDbInfo(): DbInfo

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun storeDbInfo(dbInfo: DbInfo)

}
