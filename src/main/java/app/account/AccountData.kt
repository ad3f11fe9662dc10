/*
 * One account's details, including token, password, name and dob.
 */
package app.account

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
