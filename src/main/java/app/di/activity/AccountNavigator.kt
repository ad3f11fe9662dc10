/*
 * Declares the account-area navigation targets on top of every CoreNavigator destination.
 */
package app.di.activity

import app.navigation2.CoreNavigator

interface AccountNavigator : CoreNavigator {

    fun openHelpGraph()
    fun openAccountGraph()
    fun openProfileGraph()
    fun openAbout()
    fun openLicences()
}
