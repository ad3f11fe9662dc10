/*
 * Adds an optional Joda birth date and title, both null by default, to customer information.
 */
package com.talmetec.core.domain.models

import f.b.b.d.d.d.h_2
import org.joda.time.LocalDate

data class ExtendedCustomerInformation(
    val customerInformation: h_2,
    val dateOfBirth: LocalDate? = null,
    val title: String? = null
)
