/*
 * Maps each help-and-support tap to GetHelpAndSupport; the narrower output type still merges into
 * an UpgradeEvent stream.
 */
package com.talmetec.core.ui.feature.upgrade.ui

import io.reactivex.functions.Function

internal class UpgradeHelpClickMapper : Function<Unit, UpgradeEvent.GetHelpAndSupport> {

    companion object {
        val CLICK_MAPPER = UpgradeHelpClickMapper()
    }

    override fun apply(it: Unit): UpgradeEvent.GetHelpAndSupport {
        return UpgradeEvent.GetHelpAndSupport
    }

}
