/*
 * A Dagger subcomponent, built with UpgradeVoucherModule, that member-injects a VoucherCodeWidget.
 */
package com.talmetec.movies.feature.upgradewidget.dagger

import dagger.Subcomponent
import upgradevoucher.UpgradeVoucherModule
import yu.VoucherCodeWidget

@Subcomponent(modules = [UpgradeVoucherModule::class])
interface UpgradeVoucherDaggerComponent {
    fun inject(view: VoucherCodeWidget)
}
