package app.melnerel.di

import dagger.Module

/**
 * Declares no bindings, yet the subcomponent still lists it.
 */
@Module
interface MelneRelUiModule
