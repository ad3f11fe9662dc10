/*
 * Room data access for the restaurant and db_info tables, with every call wrapped in an RxJava
 * type. Single serves one-shot reads, Observable serves reads that emit again whenever the table
 * changes, Maybe serves a row that may not exist, and Completable serves writes.
 */
package com.talmetec.meals.domain.database.restaurant

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface RestaurantDao {
    /**
     * Room makes the Single fail when no row has this id, rather than emit null.
     */
    @Query("SELECT * FROM restaurant WHERE id = :id")
    fun getRestaurant(id: String): Single<DbRestaurant>

    /**
     * REPLACE overwrites any existing row whose key conflicts, so inserting a restaurant again
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRestaurants(restaurants: List<DbRestaurant>): Completable

    /**
     * Ids missing from the table are ignored.
     */
    @Query("DELETE FROM restaurant WHERE id IN(:restaurantIds)")
    fun removeRestaurants(restaurantIds: List<String>): Completable

    /**
     * The caller builds the SQL; its selected columns must match DbSmallRestaurant's fields,
     * including the embedded address ones.
     */
    @RawQuery
    fun getRestaurantsFromSearch(query: SupportSQLiteQuery): Single<List<DbSmallRestaurant>>

    @Query(
        "SELECT id, brand, name, displayName, latitude, longitude, buildingName AS buildingName, " +
                "unitNumber AS unitNumber, streetNumber AS streetNumber, street AS street, suburb AS suburb, " +
                "postcode AS postcode, state AS state, chainId AS chainId from restaurant"
    )
    fun getSmallRestaurants(): Single<List<DbSmallRestaurant>>

    @Query("SELECT * FROM restaurant WHERE latitude IS NOT NULL AND longitude IS NOT NULL")
    fun observeLargeRestaurants(): Observable<List<DbNearbyRestaurant>>

    @Query("SELECT id, name, displayName, latitude, longitude FROM restaurant WHERE latitude IS NOT NULL AND longitude IS NOT NULL")
    fun observeRestaurantPins(): Observable<List<DbRestaurantPin>>

    /**
     * An empty Maybe means no row tagged 'restaurants' has been stored yet.
     */
    @Query("SELECT * FROM db_info WHERE tag = 'restaurants'")
    fun getDbInfo(): Maybe<DbInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeDbInfo(dbInfo: DbInfo): Completable
}
