/*
 * Builds a MoviesNavigator bound to one activity and one core navigator.
 */
package app.cinema

import android.app.Activity
import app.navigation2.CoreNavigator

interface MoviesNavigatorFactory {
    fun createNavigator(activity: Activity, coreNavigator: CoreNavigator): MoviesNavigator
}
