/*
 * Maps each help-centre click signal, which carries no data, to ClickEvent.HELP_CENTRE.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import io.reactivex.functions.Function
import kotlin.Unit

internal object HelpCentreMapper : Function<Unit, ClickEvent> {
    override fun apply(it: Unit) = ClickEvent.HELP_CENTRE
}
