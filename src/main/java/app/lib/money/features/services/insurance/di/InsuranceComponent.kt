/*
 * Declares a Dagger subcomponent for the merchant categories activity, with MoneyProxyModule's
 * bindings and a nested module that binds MerchantCategoriesPresenter to
 * MerchantCategoriesPresenterImpl.
 */
package app.lib.money.features.services.insurance.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesPresenter
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesPresenterImpl
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, InsuranceComponent.PresenterModule::class])
interface InsuranceComponent {
    fun inject(merchantCategoriesActivity: MerchantCategoriesActivity)

    @Module
    interface PresenterModule {
        // Requests for the interface get the Impl, while a request for the Impl type itself is a
        // separate binding key.
        @Binds fun bindMerchantCategoriesPresenter(impl: MerchantCategoriesPresenterImpl): MerchantCategoriesPresenter
    }
}
