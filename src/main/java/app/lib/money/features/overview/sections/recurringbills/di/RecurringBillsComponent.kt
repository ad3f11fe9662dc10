package app.lib.money.features.overview.sections.recurringbills.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RecurringBillsComponent {
    fun inject(profileDecorationIntroActivity: ProfileDecorationIntroActivity)
}
