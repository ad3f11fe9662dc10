/*
 * True only for a size whose width and height are both Undefined.
 */
package app.sizing

val Size.isOriginal: Boolean
    get() = this == Size.ORIGINAL
