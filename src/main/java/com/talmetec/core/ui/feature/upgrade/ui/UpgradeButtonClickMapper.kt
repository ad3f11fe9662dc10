/*
 * Maps every throttled upgrade-button tap to UpgradeEvent.Upgrade through one shared CLICK_MAPPER
 * instance.
 */
package com.talmetec.core.ui.feature.upgrade.ui

import io.reactivex.functions.Function

internal class UpgradeButtonClickMapper : Function<Unit, UpgradeEvent> {

    companion object {
        val CLICK_MAPPER = UpgradeButtonClickMapper()
    }

    override fun apply(it: Unit): UpgradeEvent {
        return UpgradeEvent.Upgrade
    }

}
