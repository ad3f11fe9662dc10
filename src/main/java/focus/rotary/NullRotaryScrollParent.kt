/*
 * Default factory for the rotary parent local; it always returns null.
 */
package focus.rotary

import focus.ModifierLocalProvider

internal object NullRotaryScrollParent : () -> ModifierLocalProvider<RotaryScrollEvent>? {
  override fun invoke(): ModifierLocalProvider<RotaryScrollEvent>? = null
}
