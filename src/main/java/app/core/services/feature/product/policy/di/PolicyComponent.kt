package app.core.services.feature.product.policy.di

import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class PolicyModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckPreferencesActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, PolicyModule::class])
interface PolicyComponent
