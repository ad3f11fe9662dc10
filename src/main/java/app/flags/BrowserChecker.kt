/*
 * Declares five queries: four yes-or-no states and one text label.
 */
package app.flags

interface BrowserChecker {
    fun isActive(): Boolean
    fun getLabel(): String
    fun isVisible(): Boolean
    fun isRequired(): Boolean
    fun isDismissed(): Boolean
}
