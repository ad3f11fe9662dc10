package musicpresentation

import dagger.Module

/**
 * One of the modules that MusicTopSubcomponent names; the section's bindings come from its other modules.
 */
@Module
interface MusicTopPresentationModule
