/*
 * Builds the booking IdentityDAO from an Identity2. Tokens, ids and email are copied directly, and
 * the main person is handed to the injected PersonDaoMapper.
 */
package app.di.factories2

import app.booking.IdentityDAO
import app.identity.Identity2
import javax.inject.Inject

class IdentityDaoMapper @Inject constructor(
    private val personMapper: PersonDaoMapper
) {
    /**
     * A null mainPerson stays null. people is always an empty list, whatever the source holds.
     */
    fun mapIdentity(identity: Identity2): IdentityDAO = IdentityDAO(
        accessToken = identity.accessToken,
        refreshToken = identity.refreshToken,
        expiration = identity.expiration,
        tokenType = identity.tokenType,
        idToken = identity.idToken,
        email = identity.email,
        customerId = identity.customerId,
        visitId = identity.visitId,
        mainPerson = identity.mainPerson?.let { person -> personMapper.mapPerson(person) },
        people = emptyList()
    )
}
