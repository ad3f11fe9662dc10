/*
 * Groups a restaurant's address parts; every part is a nullable string.
 */
package com.talmetec.meals.domain.database.restaurant

data class DbAddress(
  val building: String?,
  val street: String?,
  val town: String?,
  val postcode: String?,
  val county: String?,
  val country: String?
)
