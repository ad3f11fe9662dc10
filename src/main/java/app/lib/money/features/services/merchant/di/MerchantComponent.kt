/*
 * Declares a Dagger subcomponent for the merchant subcategory activity, combining ActivityModule,
 * MoneyProxyModule and a nested module that binds MerchantSubcategoryPresenter to
 * MerchantSubcategoryPresenterImpl.
 */
package app.lib.money.features.services.merchant.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryPresenter
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryPresenterImpl
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, MerchantComponent.PresenterModule::class])
interface MerchantComponent {
    fun inject(merchantSubcategoryActivity: MerchantSubcategoryActivity)

    @Module
    interface PresenterModule {
        // Injection sites must ask for MerchantSubcategoryPresenter, because the binding is keyed
        // on the interface. The Impl is then built through its own constructor injection.
        @Binds fun bindMerchantSubcategoryPresenter(impl: MerchantSubcategoryPresenterImpl): MerchantSubcategoryPresenter
    }
}
