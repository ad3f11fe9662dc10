/*
 * Declares a flag that can be read, set, cleared and activated.
 */
package app.di.singletons2

interface ToggleState {
  fun setEnabled(newValue: Boolean): Boolean
  fun clear()
  val isEnabled: Boolean
  fun activate()
}
