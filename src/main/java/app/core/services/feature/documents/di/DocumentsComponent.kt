package app.core.services.feature.documents.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. QrScanView
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface DocumentsComponent
