package app.lib.money.features.user.login.di

import dagger.Subcomponent

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent
interface LoginComponent
