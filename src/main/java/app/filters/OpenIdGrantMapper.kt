/*
 * Merges an OpenID grant's token fields, a visit tracking id and account details into one
 * IdentityDAO. The person is mapped only when present and is null otherwise. Every account goes
 * through the same mapPerson call, keeping list order.
 */
package app.filters

import app.booking.IdentityDAO
import app.model.AccessToken
import app.model.AccountDetailsMapper
import auth.OpenIdAuthenticationGrant
import javax.inject.Inject

class OpenIdGrantMapper @Inject constructor(private val identityDAOPersonMapper: AccountDetailsMapper) {

    fun map(
        openIdAuthenticationGrant: OpenIdAuthenticationGrant,
        visitTrackingId: String,
        accountDetails: AccessToken
    ): IdentityDAO {
        // Arguments are positional, so reordering them here or in IdentityDAO could swap fields of
        // matching types without a compile error.
        return IdentityDAO(
            openIdAuthenticationGrant.accessToken,
            openIdAuthenticationGrant.refreshToken,
            openIdAuthenticationGrant.expiration,
            openIdAuthenticationGrant.tokenType,
            openIdAuthenticationGrant.idToken,
            openIdAuthenticationGrant.email,
            openIdAuthenticationGrant.customerId,
            visitTrackingId,
            accountDetails.person?.run {
                identityDAOPersonMapper.mapPerson(this)
            },
            accountDetails.accounts.map {
                identityDAOPersonMapper.mapPerson(it)
            }
        )
    }
}
