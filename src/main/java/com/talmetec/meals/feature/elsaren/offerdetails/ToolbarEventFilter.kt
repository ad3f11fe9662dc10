/*
 * Wraps a MenuItem flow so that collecting it passes every source emission to the given collector
 * as RewardsEvent.BackPressed through ToolbarEventCollector.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import android.view.MenuItem
import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarEventFilter(private val source: Flow<MenuItem>) : Flow<RewardsEvent.BackPressed> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RewardsEvent.BackPressed>) {
        source.collect(ToolbarEventCollector(collector))
    }
}
