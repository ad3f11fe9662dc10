/*
 * Builds an AccessToken from an account details response. It picks a primary person from the
 * people list and maps it, and each listed person, through PersonMapper into the token's person
 * and accounts.
 */
package accountdetails

import app.model.AccessToken
import com.talnemex.library.consumers.internal.api.apd.model.network.AccountDetailsResponse
import javax.inject.Inject

internal class AccountDetailsMapper @Inject constructor(private val accountDetailsPersonMapper: PersonMapper) {

    fun map(response: AccountDetailsResponse): AccessToken {
        // The first entry that equals mainPerson on first name, last name and date of birth wins.
        // If none does, a Person is built from mainPerson's fields with a null title and mobile
        // number.
        val primaryPerson = response.people.firstOrNull { person ->
            person.firstName == response.mainPerson.firstName &&
                person.lastName == response.mainPerson.lastName &&
                person.dateOfBirth == response.mainPerson.dateOfBirth
        } ?: AccountDetailsResponse.Person(
            title = null,
            firstName = response.mainPerson.firstName,
            lastName = response.mainPerson.lastName,
            dateOfBirth = response.mainPerson.dateOfBirth,
            mobilePhoneNumber = null,
        )

        return AccessToken(
            person = accountDetailsPersonMapper.map(primaryPerson),
            accounts = response.people.map { accountDetailsPersonMapper.map(it) },
        )
    }
}
