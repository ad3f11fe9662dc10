/*
 * Wraps a ScreenFocusState flow so that collecting it passes each source emission to the given
 * collector as RewardsEvent.DismissClick through ViewEventCollector.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import app.di.core.ScreenFocusState
import app.meals.RewardsEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewEventFilter(private val source: Flow<ScreenFocusState>) : Flow<RewardsEvent.DismissClick> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RewardsEvent.DismissClick>) {
        source.collect(ViewEventCollector(collector))
    }
}
