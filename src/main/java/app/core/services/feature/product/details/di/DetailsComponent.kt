package app.core.services.feature.product.details.di

import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class DetailsModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyAutoCheckDetailActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, DetailsModule::class])
interface DetailsComponent
