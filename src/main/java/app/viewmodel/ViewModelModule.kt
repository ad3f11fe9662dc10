package app.viewmodel

import dagger.Module

/**
 * Abstract with no members, so it contributes no bindings of its own.
 */
@Module
abstract class ViewModelModule
