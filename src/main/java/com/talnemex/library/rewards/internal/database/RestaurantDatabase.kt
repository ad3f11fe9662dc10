/*
 * Room database, version 1, holding the restaurant and DbInfo tables, with RestaurantConverters
 * applied to their list columns.
 */
package com.talnemex.library.rewards.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [DbRestaurant::class, DbInfo::class], version = 1)
@TypeConverters(RestaurantConverters::class)
internal abstract class RestaurantDatabase : RoomDatabase() {
	abstract fun restaurantDao(): RestaurantDao
}
