/*
 * Adapts a Unit collector: each received Unit is ignored and the single
 * RewardsEvent.HelpCentreClick object is emitted to the target instead.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(private val target: FlowCollector<RewardsEvent.HelpCentreClick>) : FlowCollector<Unit> {
    @InternalCoroutinesApi
    override suspend fun emit(value: Unit) {
        target.emit(RewardsEvent.HelpCentreClick)
    }
}
