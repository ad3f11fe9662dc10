package app.music.navigation

import android.app.Activity
import app.navigation2.CoreNavigator
import javax.inject.Inject

class MusicNavigatorFactoryImpl @Inject constructor() : MusicNavigatorFactory {

    /**
     * Builds a new navigator on every call, bound to the given activity and core navigator.
     */
    override fun create(activity: Activity, coreNavigator: CoreNavigator): MusicNavigator {
        return MusicNavigatorDependencies(activity, coreNavigator)
    }
}
