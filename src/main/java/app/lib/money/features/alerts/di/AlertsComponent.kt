package app.lib.money.features.alerts.di

import dagger.Subcomponent

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent
interface AlertsComponent
