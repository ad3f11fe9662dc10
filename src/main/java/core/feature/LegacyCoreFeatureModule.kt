/*
 * Dagger module that adds no bindings of its own and only pulls in an empty nested submodule.
 */
package core.feature

import dagger.Module

@Module(
    includes = [
        LegacyCoreFeatureModule.CoreFeatureSubModule::class,
    ],
)
@Deprecated(message = "This is a legacy version of the CoreFeature module should eventually be removed")
internal class LegacyCoreFeatureModule {
    @Module
    internal interface CoreFeatureSubModule
}
