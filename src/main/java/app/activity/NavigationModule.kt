/*
 * Declares an empty Dagger module, so it contributes no navigation bindings of its own.
 */
package app.activity

import dagger.Module

@Module
interface NavigationModule
