/*
 * Wraps a fixed size in a SizeResolver that returns it unchanged.
 */
package app.sizing

fun create(size: Size): SizeResolver = FixedSizeResolver(size)
