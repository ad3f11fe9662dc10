package app.lib.money.features.providers.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ProvidersComponent
