/*
 * Builds the restaurant Room database on first request and hands it out as a Single. The chain
 * first runs the schema upgrader's dropDatabaseIfAppUpdated step, then builds Room with a copy
 * open helper factory that wraps a framework factory holding a corruption handler. Opening the
 * database reports a healthy state to analytics. Corruption re-verifies the file and reports a
 * recovered or failed status.
 */
package com.talmetec.meals.domain.database

import android.annotation.SuppressLint
import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.RoomDatabase

import com.talmetec.meals.domain.database.framework.FrameworkSQLiteOpenHelperFactory
import com.talmetec.meals.domain.database.framework.SQLiteCopyOpenHelper
import com.talmetec.meals.domain.database.framework.SQLiteCopyOpenHelperFactory
import com.talmetec.meals.domain.database.restaurant.RestaurantDatabase
import com.talmetec.meals.domain.database.setup.MealsDatabaseAnalytics
import com.talmetec.meals.domain.database.setup.MealsDatabaseSchemaUpgrader
import com.talmetec.meals.domain.database.setup.MealsDbRecoveryStatus

import androidx.sqlite.db.SupportSQLiteDatabase

import f.b.b.SchedulersProvider
import f.b.c.q.x.AssetProvider

import io.reactivex.Single

import timber.log.Timber

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class RestaurantDatabaseProvider(
    private val context: Context,
    private val assetProvider: AssetProvider,
    private
    val mealsDatabaseSchemaUpgrader: MealsDatabaseSchemaUpgrader,
    private val mealsDatabaseAnalytics: MealsDatabaseAnalytics,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Kotlin's lazy runs this block once, so every caller shares one Single; Single.fromCallable
     * defers the Room build itself until subscription.
     */
    internal val databaseInternal: Single<RestaurantDatabase> by lazy {
        mealsDatabaseSchemaUpgrader.dropDatabaseIfAppUpdated()
            .i(Single.fromCallable(Callable {
                Timber.i("Room database is being initialised")
                val builder = Room.databaseBuilder(context, RestaurantDatabase::class.java, "MealsLocalStorage.db")
                builder.openHelperFactory(createSQLiteOpenHelperFactory(object : DatabaseErrorHandler {
                    // Reads databaseInternal again, which is already set because the build only
                    // runs after the lazy block has returned. The cast requires the open helper to
                    // be a SQLiteCopyOpenHelper, or it throws.
                    override fun onCorruption(database: SQLiteDatabase) {
                        // Re-check the database file, then report whether the corrupted database recovered
                        val restaurantDatabase = databaseInternal.f()
                        (restaurantDatabase.getOpenHelper() as SQLiteCopyOpenHelper).reverifyDatabaseFile()
                        logRecoveryStatus(database)
                    }
                }))
                builder.addCallback(object : RoomDatabase.Callback() {
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        // Room calls onOpen on each open, so this event is recorded every time,
                        // not once.
                        mealsDatabaseAnalytics.databaseHealthy()
                    }
                })
                builder.build()
            }))
            .g()
    }

    /**
     * Uses the same file name as the Room builder above, so the two must stay equal.
     */
    internal fun createSQLiteOpenHelperFactory(databaseErrorHandler: DatabaseErrorHandler): SQLiteCopyOpenHelperFactory {
        return SQLiteCopyOpenHelperFactory(
            "MealsLocalStorage.db",
            null,
            assetProvider, FrameworkSQLiteOpenHelperFactory(databaseErrorHandler)
        )
    }

    /**
     * The chain's return value is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    internal fun logRecoveryStatus(database: SQLiteDatabase) {
        // A passing integrity check gives RECOVERED and any other result RECOVERY_FAILED; that
        // status is sent to databaseCorrupted.
        Single.just(database)
            .F { db ->
                when (db.isDatabaseIntegrityOk()) {
                    true -> MealsDbRecoveryStatus.RECOVERED
                    else -> MealsDbRecoveryStatus.RECOVERY_FAILED
                }
            }
            .l(1, TimeUnit.SECONDS, schedulersProvider.d()).N(1)
            .L { MealsDbRecoveryStatus.RECOVERY_FAILED }
            .Q { status ->
                mealsDatabaseAnalytics.databaseCorrupted(status)
            }
    }

    /**
     * Public read-only view of databaseInternal; the first read triggers the lazy setup.
     */
    val database: Single<RestaurantDatabase>
        get() = databaseInternal
}
