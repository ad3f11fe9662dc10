/*
 * Converts an Identity into an IdentityDAO by copying its token and account fields positionally
 * and delegating the optional body to IdentityDAOPersonMapper.
 */
package app.di.factory

import app.identity.Identity
import app.booking.IdentityDAO
import javax.inject.Inject

class IdentityMapper @Inject constructor(
    private val identityDAOPersonMapper: IdentityDAOPersonMapper
) {

  fun map(identity: Identity): IdentityDAO {
    // A null body yields a null person, and the last argument is always an empty list, whatever
    // the Identity holds.
    return IdentityDAO(
        identity.accessToken,
        identity.refreshToken,
        identity.expiration,
        identity.tokenType,
        identity.idToken,
        identity.email,
        identity.customerId,
        identity.visitId,
        identity.body?.let { identityDAOPersonMapper.map(it) },
        emptyList()
    )
  }
}
