/*
 * Maps each terms-and-conditions click signal, which carries no data, to
 * ClickEvent.TERMS_CONDITIONS.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import io.reactivex.functions.Function
import kotlin.Unit

internal object TermsConditionsMapper : Function<Unit, ClickEvent> {
    override fun apply(it: Unit) = ClickEvent.TERMS_CONDITIONS
}
