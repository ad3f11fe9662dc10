/*
 * Wraps a Unit flow so that collecting it passes every source emission to the given collector as
 * RewardsEvent.HelpCentreClick through NavigationEventCollector.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventFilter(private val source: Flow<Unit>) : Flow<RewardsEvent.HelpCentreClick> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RewardsEvent.HelpCentreClick>) {
        source.collect(NavigationEventCollector(collector))
    }
}
