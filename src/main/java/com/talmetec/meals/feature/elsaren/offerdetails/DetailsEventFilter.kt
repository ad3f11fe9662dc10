/*
 * Wraps a Unit flow so that collecting it passes every source emission to the given collector as
 * RewardsEvent.TermsClick through DetailsEventCollector.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailsEventFilter(private val source: Flow<Unit>) : Flow<RewardsEvent.TermsClick> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RewardsEvent.TermsClick>) {
        source.collect(DetailsEventCollector(collector))
    }
}
