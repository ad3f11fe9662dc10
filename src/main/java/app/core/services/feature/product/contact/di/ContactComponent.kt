package app.core.services.feature.product.contact.di

import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class ContactModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckFetchQuotesActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, ContactModule::class])
interface ContactComponent
