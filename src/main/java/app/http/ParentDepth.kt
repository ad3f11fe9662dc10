package app.http

import s90.c0_2

/**
 * Returns 1 when H() is null, otherwise one more than the parent's depth.
 */
fun c0_2.depth(): Int = when (val parent = H()) {
  null -> 1
  else -> parent.depth() + 1
}
