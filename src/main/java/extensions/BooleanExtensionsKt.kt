/*
 * Maps true to 1 and false to 0 using compareTo(false).
 */
package extensions

fun Boolean.toInt(): Int = compareTo(false)
