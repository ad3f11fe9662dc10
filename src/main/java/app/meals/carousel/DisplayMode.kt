/*
 * Chooses a list or a map presentation; isList is true only for ListMode.
 */
package app.meals.carousel

sealed class DisplayMode {

    object ListMode : DisplayMode()
    object MapMode : DisplayMode()

    fun isList() = this is ListMode
}
