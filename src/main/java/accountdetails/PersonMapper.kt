package accountdetails

import account.AccessToken
import com.talnemex.library.consumers.internal.api.apd.model.network.AccountDetailsResponse
import javax.inject.Inject

class PersonMapper @Inject internal constructor() {
    /**
     * A null person yields an AccountPerson with every field null rather than failing.
     */
    fun map(person: AccountDetailsResponse.Person?): AccessToken.AccountPerson {
        return AccessToken.AccountPerson(
            id = person?.id,
            firstName = person?.firstName,
            lastName = person?.lastName,
            dateOfBirth = person?.dateOfBirth,
            gender = person?.gender,
        )
    }
}
