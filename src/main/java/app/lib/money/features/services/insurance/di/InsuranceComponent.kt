package app.lib.money.features.services.insurance.di

import dagger.Subcomponent
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface InsuranceComponent {
    fun inject(merchantCategoriesActivity: MerchantCategoriesActivity)
}
