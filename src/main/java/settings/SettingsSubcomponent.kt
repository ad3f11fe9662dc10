package settings

import dagger.Subcomponent

/**
 * MusicComponent hands it out; no music screen of this version asks for it.
 */
@Subcomponent
interface SettingsSubcomponent
