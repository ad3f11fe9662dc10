/*
 * Injectable class with no members and no constructor dependencies.
 */
package app.ui.navigation

import javax.inject.Inject

class UpgradeUiContract @Inject constructor()
