/*
 * Copies the five fields of an Identity2.Person into an IdentityDAO.Person unchanged;
 * IdentityDaoMapper calls this for the main person.
 */
package app.di.factories2

import app.booking.IdentityDAO
import app.identity.Identity2
import javax.inject.Inject

class PersonDaoMapper @Inject constructor() {
    fun mapPerson(person: Identity2.Person): IdentityDAO.Person =
        IdentityDAO.Person(
            title = person.title,
            firstName = person.firstName,
            lastName = person.lastName,
            mobilePhoneNumber = person.mobilePhoneNumber,
            dateOfBirth = person.dateOfBirth
        )
}
