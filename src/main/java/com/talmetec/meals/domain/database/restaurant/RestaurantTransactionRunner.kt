/*
 * Runs a block of work inside one database transaction, exposed as a Completable.
 */
package com.talmetec.meals.domain.database.restaurant

import io.reactivex.Completable

internal interface RestaurantTransactionRunner {
    fun runInTransaction(body: () -> Unit): Completable
}
