/*
 * Declares the methods that hand out each feature's subcomponent, each built from an
 * ActivityModule. The player activity finds an implementation on the application object by
 * reflection and calls playerSubcomponent to inject itself.
 */
package com.talmetec.music.domain.dagger

import melnorex.ActivityModule
import browse.BrowseSubcomponent
import download.DownloadSubcomponent
import app.music.top.MusicTopSubcomponent
import player.PlayerSubcomponent
import playlist.PlaylistSubcomponent
import search.SearchSubcomponent
import settings.SettingsSubcomponent
import app.music.di.MusicVideoSectionSubcomponent

interface MusicComponent {
    /**
     * The only method the shown player activity calls; the returned subcomponent's inject fills
     * the activity's presenter field.
     */
    fun playerSubcomponent(coreFeatureModule: ActivityModule): PlayerSubcomponent
    fun getSearchComponent(coreFeatureModule: ActivityModule):  SearchSubcomponent
    fun getLibraryComponent(coreFeatureModule: ActivityModule) : MusicTopSubcomponent
    fun getDownloadComponent(coreFeatureModule: ActivityModule):  DownloadSubcomponent
    fun getPlaylistComponent(coreFeatureModule: ActivityModule): PlaylistSubcomponent
    fun getSettingsComponent(coreFeatureModule: ActivityModule): SettingsSubcomponent
    fun getBrowseComponent(coreFeatureModule: ActivityModule):BrowseSubcomponent
    fun getArtistComponent(coreFeatureModule: ActivityModule): MusicVideoSectionSubcomponent
}
