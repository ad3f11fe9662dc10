package app.lib.money.features.recurringplans.di

import dagger.Subcomponent

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface RecurringPlansComponent {
}
