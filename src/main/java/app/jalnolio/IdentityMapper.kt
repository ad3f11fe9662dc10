/*
 * Copies an Identity2 into an IdentityDAO, passing tokens, email and ids straight across.
 */
package app.jalnolio

import app.booking.IdentityDAO
import app.identity.Identity2
import javax.inject.Inject

class IdentityMapper @Inject constructor(
    private val identityDAOPersonMapper: IdentityDaoPersonMapper
) {

    fun map(identity: Identity2): IdentityDAO {

        return IdentityDAO(
            accessToken = identity.accessToken,
            refreshToken = identity.refreshToken,
            expiration = identity.expiration,
            tokenType = identity.tokenType,
            idToken = identity.idToken,
            email = identity.email,
            customerId = identity.customerId,
            visitId = identity.visitId,
            mainPerson = identity.mainPerson?.let { identityDAOPersonMapper.map(it) },
            people = emptyList()
        )
    }

}
