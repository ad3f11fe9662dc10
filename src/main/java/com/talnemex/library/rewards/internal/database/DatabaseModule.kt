/*
 * Dagger module that supplies one Room database, opened under a fixed file name, and the DAO taken
 * from it, both as singletons.
 */
package com.talnemex.library.rewards.internal.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object DatabaseModule {

    private const val RESTAURANT_DB_NAME = "restaurants.db"

    @Provides
    @Singleton
    fun provideDatabase(context: Context): RestaurantDatabase {
        return Room.databaseBuilder(
            context,
            RestaurantDatabase::class.java,
            RESTAURANT_DB_NAME,
        ).build()
    }

    @Provides
    @Singleton
    fun provideRestaurantDAO(database: RestaurantDatabase): RestaurantDao =
        database.restaurantDao()
}
