package app.lib.money.features.overview.sections.settings.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface SettingsComponent {
    fun inject(profileDecorationConfirmationActivity: ProfileDecorationConfirmationActivity)
}
