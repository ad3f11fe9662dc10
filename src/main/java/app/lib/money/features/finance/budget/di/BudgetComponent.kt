package app.lib.money.features.finance.budget.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent(modules = [ActivityModule::class])
interface BudgetComponent
