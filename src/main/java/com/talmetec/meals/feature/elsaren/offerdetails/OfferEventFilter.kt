/*
 * Wraps a Unit flow so that collecting it passes every source emission to the given collector as
 * RewardsEvent.CoffeeOrderClick through OfferEventCollector.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferEventFilter(private val source: Flow<Unit>) : Flow<RewardsEvent.CoffeeOrderClick> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RewardsEvent.CoffeeOrderClick>) {
        source.collect(OfferEventCollector(collector))
    }
}
