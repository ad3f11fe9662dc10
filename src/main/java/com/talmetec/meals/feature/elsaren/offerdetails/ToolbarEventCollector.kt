/*
 * Adapts a MenuItem collector: the item is never inspected, so each item emitted to it becomes the
 * same RewardsEvent.BackPressed object.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import android.view.MenuItem
import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarEventCollector(private val target: FlowCollector<RewardsEvent.BackPressed>) : FlowCollector<MenuItem> {
    @InternalCoroutinesApi
    override suspend fun emit(value: MenuItem) {
        target.emit(RewardsEvent.BackPressed)
    }
}
