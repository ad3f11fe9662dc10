/*
 * Once the provider emits the database, the body runs inside a Room transaction. fromAction delays
 * the work until subscription. An exception from the body rolls the transaction back and makes the
 * Completable signal an error.
 */
package com.talmetec.meals.domain.database.restaurant

import com.talmetec.meals.domain.database.RestaurantDatabaseProvider
import io.reactivex.Completable
import javax.inject.Inject

internal class RestaurantTransactionRunnerImpl @Inject constructor(
    private val restaurantDatabaseProvider: RestaurantDatabaseProvider
) : RestaurantTransactionRunner {

    override fun runInTransaction(body: () -> Unit): Completable {
        return restaurantDatabaseProvider.getDatabase()
            .flatMapCompletable { database -> Completable.fromAction { database.runInTransaction { body() } } }
    }
}
