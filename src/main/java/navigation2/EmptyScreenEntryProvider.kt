/*
 * Relies on the interface default, so every screen id yields no entries.
 */
package navigation2

object EmptyScreenEntryProvider : ScreenEntryProvider
