/*
 * Acts as the per-item sink for ViewEventFilter: no ScreenFocusState is inspected, and the target
 * emit suspends this collector for as long as it runs.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.di.core.ScreenFocusState
import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Emits a DismissClick event for every screen focus change.
internal class ViewEventCollector(private val target: FlowCollector<RewardsEvent.DismissClick>) : FlowCollector<ScreenFocusState> {
    @InternalCoroutinesApi
    override suspend fun emit(value: ScreenFocusState) {
        target.emit(RewardsEvent.DismissClick)
    }

}
