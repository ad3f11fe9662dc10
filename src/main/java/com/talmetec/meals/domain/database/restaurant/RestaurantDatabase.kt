/*
 * Room database holding restaurant rows and their db_info record, with RestaurantConverters
 * mapping the columns stored as JSON text.
 */
package com.talmetec.meals.domain.database.restaurant

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [DbRestaurant::class, DbInfo::class], version = 1)
@TypeConverters(RestaurantConverters::class)
internal abstract class RestaurantDatabase : RoomDatabase() {
    abstract fun restaurantDao(): RestaurantDao
}
