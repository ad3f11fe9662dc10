package app.lib.money.features.cards.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.chart.ui.ChartDebugActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CardsComponent {
    fun inject(chartDebugActivity: ChartDebugActivity)
}
