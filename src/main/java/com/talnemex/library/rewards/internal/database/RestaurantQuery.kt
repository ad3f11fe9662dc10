/*
 * Holds SQL text together with its positional arguments, all as plain strings.
 */
package com.talnemex.library.rewards.internal.database

internal data class RestaurantQuery(
	val query: String,
	val arguments: List<String>
)
