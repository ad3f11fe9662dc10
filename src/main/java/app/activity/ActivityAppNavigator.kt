/*
 * Implements AppNavigator by delegating every CoreNavigator member to the injected coreNavigator,
 * and also holds the injected activity.
 */
package app.activity

import android.app.Activity
import app.navigation2.CoreNavigator
import javax.inject.Inject

class ActivityAppNavigator @Inject constructor(
        private val activity: Activity,
        private val coreNavigator: CoreNavigator
) : AppNavigator, CoreNavigator by coreNavigator
