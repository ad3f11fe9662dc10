package accountdetails

import account.AccessToken
import com.talnemex.library.consumers.internal.api.apd.model.network.AccountDetailsResponse
import javax.inject.Inject

class AccountDetailsMapper @Inject internal constructor(private val accountDetailsPersonMapper: PersonMapper) {

    fun map(response: AccountDetailsResponse): AccessToken {
        // The primary person is the first entry whose first name, last name and date of birth all
        // equal the account holder's. With no match, one is built from the holder, without id or
        // gender.
        val primaryPerson = response.persons.firstOrNull { person ->
            person.firstName == response.accountHolder.firstName &&
                person.lastName == response.accountHolder.lastName &&
                person.dateOfBirth == response.accountHolder.dateOfBirth
        } ?: AccountDetailsResponse.Person(
            id = null,
            firstName = response.accountHolder.firstName,
            lastName = response.accountHolder.lastName,
            dateOfBirth = response.accountHolder.dateOfBirth,
            gender = null,
        )

        // accountPersons keeps every entry in response order, so a matched primary person appears
        // in both fields.
        return AccessToken(
            accountPerson = accountDetailsPersonMapper.map(primaryPerson),
            accountPersons = response.persons.map { accountDetailsPersonMapper.map(it) },
        )
    }
}
