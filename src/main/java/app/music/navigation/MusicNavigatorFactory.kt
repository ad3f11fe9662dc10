package app.music.navigation

import android.app.Activity
import app.navigation2.CoreNavigator

/**
 * Takes the Activity per call because the music screens are started from that Activity.
 */
interface MusicNavigatorFactory {
    fun create(activity: Activity, coreNavigator: CoreNavigator): MusicNavigator
}
