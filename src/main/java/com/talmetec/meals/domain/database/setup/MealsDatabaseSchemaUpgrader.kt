/*
 * Clears the meals database files after an app version change. dropDatabaseIfAppUpdated compares
 * the current app version name with the one stored in preferences. It deletes a legacy database
 * file on every call. It deletes the current database and its shm and wal files only when the
 * versions differ. The stored version is updated only when every deletion succeeds, so a failed
 * drop is attempted again on the next call and is reported through the analytics interface.
 */
package com.talmetec.meals.domain.database.setup

import android.content.Context

import platform.shared.data.local.preferences.repository.MotResponse
import platform.shared.app.config.OfferInfo

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class MealsDatabaseSchemaUpgrader @Inject constructor(
    private val context: Context,
    private val appConfig: OfferInfo,
    private val preferenceRepository: MotResponse,
    private val mealsDatabaseAnalytics: MealsDatabaseAnalytics
) {

    private companion object {
        private const val MEALS_DATABASE_APP_VERSION_KEY = "MEALS_DATABASE_APP_VERSION"

        private const val LEGACY_MEALS_DATABASE_NAME = "MealsDatabase.db"
    }

    /**
     * Returns true if the file does not exist or was deleted, so only a failed delete yields
     * false.
     */
    private fun deleteDatabase(fileName: String): Boolean {
        val databasePath = context.getDatabasePath(fileName)

        val result = if (databasePath.exists()) {
            databasePath.delete().also {
                if (it) {
                    Timber.d("Deleted database file: $databasePath")
                } else {
                    Timber.e("Failed to delete database file: $databasePath")
                }
            }
        } else {
            true
        }

        return result
    }

    // Drops the database files when the stored app version differs from the current one,
    // and stores the current version once the files are gone.
    fun dropDatabaseIfAppUpdated(): Completable = Completable.fromCallable {
        val appVersionName = appConfig.appVersionName()
        val currentDatabaseAppVersionName = preferenceRepository.getString(MEALS_DATABASE_APP_VERSION_KEY)
        // A null stored value differs from any non-null version name, so it makes the drop run.
        val dropDatabase = appVersionName != currentDatabaseAppVersionName
        Timber.d(
            "dropDatabaseIfAppUpdated. dropDatabase: $dropDatabase, " +
                    "appVersionName: $appVersionName, " +
                    "currentDatabaseAppVersionName: $currentDatabaseAppVersionName"
        )

        // The result is ignored, so this deletion never affects whether the new version gets
        // stored.
        deleteDatabase(LEGACY_MEALS_DATABASE_NAME)

        val databaseDeletedSuccessfully = if (dropDatabase) {
            // The sequence is lazy and all stops at the first false, so files after a failed
            // deletion are not attempted: if the shm delete fails, the wal file stays.
            arrayOf(
                "MealsLocalStorage.db",
                "MealsLocalStorage.db-shm",
                "MealsLocalStorage.db-wal"
            )
                .asSequence()
                .map(::deleteDatabase)
                .all { it }
                .also { success ->
                    if (success) {
                        Timber.d("dropDatabaseIfAppUpdated. Deleted all DB files")
                    } else {
                        Timber.e("dropDatabaseIfAppUpdated. Failed to delete")
                        mealsDatabaseAnalytics.failedToDropDatabase(currentDatabaseAppVersionName)
                    }
                }
        } else {
            // When the versions match nothing is dropped, and the same version name is written
            // back.
            true
        }

        if (databaseDeletedSuccessfully) {
            preferenceRepository.edit().apply {
                putString(MEALS_DATABASE_APP_VERSION_KEY, appVersionName)
                apply()
            }
        }
    }
}
