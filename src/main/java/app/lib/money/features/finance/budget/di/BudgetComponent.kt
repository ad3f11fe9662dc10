package app.lib.money.features.finance.budget.di

import dagger.Subcomponent

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent
interface BudgetComponent
