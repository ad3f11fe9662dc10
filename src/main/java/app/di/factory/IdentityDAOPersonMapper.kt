/*
 * Builds an IdentityDAO.Person from a response body by passing its five personal fields
 * positionally, so their order must match the Person constructor.
 */
package app.di.factory

import app.identity.Identity
import app.booking.IdentityDAO
import javax.inject.Inject

class IdentityDAOPersonMapper @Inject constructor() {

  fun map(person: Identity.ApiResponseBody): IdentityDAO.Person {
    return IdentityDAO.Person(
        person.title,
        person.firstName,
        person.lastName,
        person.mobilePhoneNumber,
        person.dateOfBirth
    )
  }
}
