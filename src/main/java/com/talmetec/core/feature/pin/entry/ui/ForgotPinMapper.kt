/*
 * Turns each click signal, a Unit, into the single ViewEvent.ForgotPin event.
 */
package com.talmetec.core.feature.pin.entry.ui

import io.reactivex.functions.Function

internal object ForgotPinMapper : Function<Unit, ViewEvent.ForgotPin>
{
    override fun apply(it: Unit) = ViewEvent.ForgotPin
}
