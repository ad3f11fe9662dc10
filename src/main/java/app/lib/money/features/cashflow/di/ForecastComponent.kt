package app.lib.money.features.cashflow.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ForecastComponent {
}
