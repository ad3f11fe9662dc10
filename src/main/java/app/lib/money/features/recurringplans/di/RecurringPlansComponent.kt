package app.lib.money.features.recurringplans.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.insights.ui.YourInsightsActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RecurringPlansComponent {
    fun inject(yourInsightsActivity: YourInsightsActivity)
}
