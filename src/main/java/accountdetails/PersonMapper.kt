/*
 * Copies each field of a network Person one to one into an AccessToken.AccountDetailsPerson.
 */
package accountdetails

import app.model.AccessToken
import com.talnemex.library.consumers.internal.api.apd.model.network.AccountDetailsResponse
import javax.inject.Inject

internal class PersonMapper @Inject constructor() {
    /**
     * A null person yields an AccountDetailsPerson whose fields are all null, rather than failing.
     */
    fun map(person: AccountDetailsResponse.Person?): AccessToken.AccountDetailsPerson {
        return AccessToken.AccountDetailsPerson(
            title = person?.title,
            firstName = person?.firstName,
            lastName = person?.lastName,
            dateOfBirth = person?.dateOfBirth,
            mobilePhoneNumber = person?.mobilePhoneNumber,
        )
    }
}
