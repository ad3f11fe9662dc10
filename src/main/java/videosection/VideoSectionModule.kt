package videosection

import dagger.Module

/**
 * One of the modules that MusicVideoSectionSubcomponent names; the section's bindings come from its other modules.
 */
@Module
interface VideoSectionModule
