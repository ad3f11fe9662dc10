/*
 * String helpers for number extraction and capitalization.
 */
package viewtext

import java.util.Locale

/**
 * "$1,234.50" gives 1234.5; text with no digits or several dots throws NumberFormatException.
 */
fun String.extractNumber(): Float = this.replace("[^0-9\\.]".toRegex(), "").toFloat()

/**
 * Joins with "", so "hello world" becomes "HelloWorld".
 */
fun String.capitalizeWords(): String = split(" ").joinToString("") { it -> it.capitalizeFirst() }

fun String.capitalizeFirst(): String = if (isNotEmpty()) replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } else this
