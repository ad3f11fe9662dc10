/*
 * Rebuilds a domain Identity2 from a stored IdentityDAO, reversing what IdentityDaoMapper
 * produces.
 */
package app.di.factories2

import app.booking.IdentityDAO
import app.identity.Identity2
import javax.inject.Inject

class IdentityDomainMapper @Inject constructor() {
    /**
     * Token, id and email fields are copied as they are. mainPerson is rebuilt inline rather than
     * through a mapper, and it stays null when the DAO has none. The DAO's people list is not
     * read, so it does not survive a round trip.
     */
    fun toIdentity(identityDAO: IdentityDAO): Identity2 =
        Identity2(
            accessToken = identityDAO.accessToken,
            refreshToken = identityDAO.refreshToken,
            expiration = identityDAO.expiration,
            tokenType = identityDAO.tokenType,
            idToken = identityDAO.idToken,
            email = identityDAO.email,
            customerId = identityDAO.customerId,
            visitId = identityDAO.visitId,
            mainPerson = identityDAO.mainPerson?.let { person ->
                Identity2.Person(
                    title = person.title,
                    firstName = person.firstName,
                    lastName = person.lastName,
                    mobilePhoneNumber = person.mobilePhoneNumber,
                    dateOfBirth = person.dateOfBirth
                )
            }
        )
}
