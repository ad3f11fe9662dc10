/*
 * Dagger module that only includes the dynamic content module.
 */
package injection2

import app.di.dynamiccontent.DynamicContentModule
import dagger.Module

@Module(includes = [DynamicContentModule::class])
interface DataModule
