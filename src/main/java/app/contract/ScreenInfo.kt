/*
 * Gives a screen's display title and its name.
 */
package app.contract

interface ScreenInfo {

	val screenTitle: String

	val screenName: String
}
