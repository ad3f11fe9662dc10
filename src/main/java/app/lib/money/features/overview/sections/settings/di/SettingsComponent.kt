/*
 * Declares a Dagger subcomponent shared by two activities, the profile decoration confirmation
 * screen and the provider settings screen, with ActivityModule, MoneyProxyModule and a nested
 * module of two bindings. Each activity calls its own inject overload, and both draw presenter
 * types from the same PresenterModule.
 */
package app.lib.money.features.overview.sections.settings.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationPresenter
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationPresenterImpl
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationActivity
import com.talmetec.money.feature.provider.settings.ui.MotResponse
import com.talmetec.money.feature.provider.settings.ui.ProviderSettingsActivity
import com.talmetec.money.feature.provider.settings.ui.ProviderSettingsPresenter

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, SettingsComponent.PresenterModule::class])
interface SettingsComponent {
    /**
     * Overloads are chosen by static type, so each activity must be passed as its own class for
     * its members to be injected.
     */
    fun inject(profileDecorationConfirmationActivity: ProfileDecorationConfirmationActivity)
    fun inject(providerSettingsActivity: ProviderSettingsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindProfileDecorationConfirmationPresenter(impl: ProfileDecorationConfirmationPresenterImpl): ProfileDecorationConfirmationPresenter
        @Binds fun bindProviderSettingsPresenter(impl: ProviderSettingsPresenter): MotResponse
    }
}
