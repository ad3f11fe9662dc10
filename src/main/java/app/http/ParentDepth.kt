package app.http

import okhttp3.Response

/**
 * Returns 1 when priorResponse is null, otherwise one more than the parent's depth.
 */
fun Response.depth(): Int = when (val parent = priorResponse) {
  null -> 1
  else -> parent.depth() + 1
}
