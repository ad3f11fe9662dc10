/*
 * Immutable account record holding login email, token, password, name, title and birth date.
 */
package app.booking

import java.time.LocalDate

data class AccountData(
    val email: String,
    val token: String,
    val password: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val dob: LocalDate
)
