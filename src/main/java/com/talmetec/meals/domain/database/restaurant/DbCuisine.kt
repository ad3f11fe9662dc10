/*
 * Pairs a cuisine id with its name; data-class equality compares both.
 */
package com.talmetec.meals.domain.database.restaurant

data class DbCuisine(val id: String, val name: String)
