package app.music.navigation

import android.app.Activity
import app.navigation2.CoreNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds a new [MusicNavigator] for each activity and its core navigator.
 */
class MusicNavigatorFactory @Inject constructor() {

    fun create(activity: Activity, coreNavigator: CoreNavigator): MusicNavigator {
        return MusicNavigatorDependencies(activity, coreNavigator)
    }

    companion object {
        /**
         * The Dagger component's form: the navigator of the subcomponent's activity and router.
         */
        @JvmStatic
        fun create(activity: Provider<Activity>, coreNavigator: Provider<CoreNavigator>): Provider<MusicNavigatorDependencies> {
            return Provider { MusicNavigatorDependencies(activity.get(), coreNavigator.get()) }
        }
    }
}
