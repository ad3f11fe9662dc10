/*
 * Declares a Dagger subcomponent for the categorisation activity. The activity calls inject, and
 * any ProfileDecorationCategorizationPresenter it requests is built as the Impl class, whose own
 * dependencies can come from MoneyProxyModule, ActivityModule or the parent graph.
 */
package app.lib.money.features.overview.sections.categories.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationPresenter
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationPresenterImpl
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationActivity

/**
 * MoneyComponent hands it out to the payment categorisation screen.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, CategoriesComponent.PresenterModule::class])
interface CategoriesComponent {
    fun inject(profileDecorationCategorizationActivity: ProfileDecorationCategorizationActivity)

    @Module
    interface PresenterModule {
        // Dagger checks at compile time that the Impl can be built, and a missing dependency fails
        // the build.
        @Binds fun bindProfileDecorationCategorizationPresenter(impl: ProfileDecorationCategorizationPresenterImpl): ProfileDecorationCategorizationPresenter
    }
}
