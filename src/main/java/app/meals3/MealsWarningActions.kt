/*
 * Analytics callbacks for a warning being shown and for its continue and close actions.
 */
package app.meals3

interface MealsWarningActions {
    fun trackShown()
    fun trackContinue()
    fun trackClose()
}
