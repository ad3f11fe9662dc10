package app.model

import java.time.LocalDate

/**
 * The account details fetched after sign-in: the main person, if the account has one, and every
 * person on the account.
 */
data class AccessToken(
    val person: AccountDetailsPerson?,
    val accounts: List<AccountDetailsPerson>,
) {
    data class AccountDetailsPerson(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?,
    )
}
