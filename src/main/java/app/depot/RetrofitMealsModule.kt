package app.depot

import dagger.Module

/**
 * Included by meals' ServiceModule; binds nothing of its own.
 */
@Module
interface RetrofitMealsModule
