/*
 * Declares an empty Dagger module that supplies no bindings of its own.
 */
package app.injection2

import dagger.Module

@Module
class DependencyModule
