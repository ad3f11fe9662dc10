package app.core.util

/**
 * Builds a map from the given pairs, leaving out the null ones.
 */
fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V>?): Map<K, V> = pairs.filterNotNull().toMap()
