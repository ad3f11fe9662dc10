/*
 * A Dagger module that contributes no bindings.
 */
package app.di.empty

import dagger.Module

@Module
class EmptyDaggerModule
