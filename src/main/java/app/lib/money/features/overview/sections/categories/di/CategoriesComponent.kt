package app.lib.money.features.overview.sections.categories.di

import dagger.Subcomponent

/**
 * MoneyComponent hands it out; no money screen of this version asks for it.
 */
@Subcomponent
interface CategoriesComponent
