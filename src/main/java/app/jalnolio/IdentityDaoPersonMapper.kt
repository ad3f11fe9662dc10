/*
 * Copies an Identity2.Person into an IdentityDAO.Person one field at a time, with no checks or
 * conversions; IdentityMapper uses it for the main person.
 */
package app.jalnolio

import app.booking.IdentityDAO
import app.identity.Identity2
import javax.inject.Inject

class IdentityDaoPersonMapper @Inject constructor() {

    /**
     * Field-by-field copy, with dateOfBirth kept as dateOfBirth.
     */
    fun map(person: Identity2.Person): IdentityDAO.Person {
        return IdentityDAO.Person(
            title = person.title,
            firstName = person.firstName,
            lastName = person.lastName,
            mobilePhoneNumber = person.mobilePhoneNumber,
            dateOfBirth = person.dateOfBirth
        )
    }
}
