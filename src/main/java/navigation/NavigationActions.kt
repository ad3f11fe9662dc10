/*
 * Contract for screen-level navigation calls; it extends CoreNavigator so one object serves both
 * sets of calls.
 */
package navigation

import android.os.Bundle
import app.navigation2.CoreNavigator

interface NavigationActions : CoreNavigator {

    fun openSettings(args: Bundle)

    fun openEventDetails(args: Bundle)

    fun openHome()

    fun openOfferDetails()
    fun openEventPhaseDetail()

    fun openPreferences(args: Bundle)
}
