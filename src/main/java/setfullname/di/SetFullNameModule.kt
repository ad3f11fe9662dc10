/*
 * Empty Dagger module that declares no bindings.
 */
package setfullname.di

import dagger.Module

@Module interface SetFullNameModule
