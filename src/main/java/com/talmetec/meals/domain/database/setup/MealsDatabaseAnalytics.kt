/*
 * Reports meals database health, recovery outcomes after corruption, and failed drops of database
 * files.
 */
package com.talmetec.meals.domain.database.setup

interface MealsDatabaseAnalytics {
    fun databaseHealthy()
    fun failedToDropDatabase(databaseAppVersion: String?)

    fun databaseCorrupted(mealsDbRecoveryStatus: MealsDbRecoveryStatus)
}
