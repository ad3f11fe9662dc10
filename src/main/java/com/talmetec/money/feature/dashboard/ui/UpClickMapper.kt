/*
 * Identity mapping that lets toolbar up clicks merge into back-press streams.
 */
package com.talmetec.money.feature.dashboard.ui

import io.reactivex.functions.Function

internal object UpClickMapper : Function<Unit, Unit> {
    override fun apply(it: Unit) = Unit
}
