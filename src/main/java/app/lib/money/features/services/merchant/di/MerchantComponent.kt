package app.lib.money.features.services.merchant.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface MerchantComponent {
    fun inject(merchantSubcategoryActivity: MerchantSubcategoryActivity)
}
