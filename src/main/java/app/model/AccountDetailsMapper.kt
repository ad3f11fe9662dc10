/*
 * Copies the five personal fields of an account-details person (title, first and last name, mobile
 * number, date of birth) unchanged into an IdentityDAO.Person.
 */
package app.model

import app.booking.IdentityDAO
import javax.inject.Inject

class AccountDetailsMapper @Inject constructor() {
    fun mapPerson(accountDetailsPerson: AccessToken.AccountDetailsPerson) =
        IdentityDAO.Person(
            title = accountDetailsPerson.title,
            firstName = accountDetailsPerson.firstName,
            lastName = accountDetailsPerson.lastName,
            mobilePhoneNumber = accountDetailsPerson.mobilePhoneNumber,
            dateOfBirth = accountDetailsPerson.dateOfBirth,
        )
}
