/*
 * Holds a start and end date as plain, non-null strings.
 */
package com.talmetec.meals.domain.database.restaurant

data class DbExclusion(val startDate: String, val endDate: String)
