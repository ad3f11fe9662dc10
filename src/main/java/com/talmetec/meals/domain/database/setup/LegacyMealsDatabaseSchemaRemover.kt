/*
 * Removes an old meals database left on the device, together with its SQLite -shm and -wal side
 * files, and logs the outcome for each file and for the whole run.
 */
package com.talmetec.meals.domain.database.setup

import android.content.Context
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class LegacyMealsDatabaseSchemaRemover @Inject constructor(private val context: Context) {

    private companion object {

        @Deprecated("Exists only for migration purpose")
        private const val MEALS_DB_NAME = "MealsLocalStorage.db"
    }

    /**
     * Returns true when the file is deleted or was never there, and false only when an existing
     * file could not be removed.
     */
    private fun deleteDatabase(fileName: String): Boolean {
        val databaseFile: File = context.getDatabasePath(fileName)

        return if (databaseFile.exists()) {
            val deleted = databaseFile.delete()
            if (deleted) {
                Timber.d("Deleted database file: $databaseFile")
            } else {
                Timber.e("Failed to delete database file: $databaseFile")
            }
            deleted
        } else {
            Timber.d("Database file not found: $databaseFile")
            true
        }
    }

    fun dropLegacyMealsDatabaseIfFound() {
        // listOf evaluates all three deletions before all runs, so one failure does not skip the
        // remaining files.
        val deleted = listOf(
            deleteDatabase(MEALS_DB_NAME),
            deleteDatabase("$MEALS_DB_NAME-shm"),
            deleteDatabase("$MEALS_DB_NAME-wal")
        ).all { it }
        when (deleted) {
            true -> Timber.d("dropLegacyMealsDatabaseIfFound. Deleted all existing legacy DB files")
            false -> Timber.e("dropLegacyMealsDatabaseIfFound. Failed to delete")
        }
    }
}
