/*
 * Enum pairing a service constant with its display string.
 */
package com.talnemex.library.rewards.internal.database

enum class DbService(val value: String) {
	DINE_OUT("Dine-Out")
}
