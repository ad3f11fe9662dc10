/*
 * Maps both PinView events, an edit and a completion, to ViewEvent.PinChanged carrying the pin, so
 * downstream code cannot tell them apart.
 */
package com.talmetec.core.feature.pin.entry.ui

import com.talmetec.core.feature.pin.view.PinView
import io.reactivex.functions.Function

internal object PinChangeMapper : Function<PinView.PinEvent, ViewEvent.PinChanged>
{
    override fun apply(it: PinView.PinEvent) = when (it)
    {
        is PinView.PinEvent.PinChange -> ViewEvent.PinChanged(it.pin)
        is PinView.PinEvent.PinDone -> ViewEvent.PinChanged(it.pin)
    }
}
