/*
 * Converts a stored VersionedIdentity into the app's Identity, copying the tokens, expiry, email
 * and customer and visit ids, and flattening the main person into the response body.
 */
package app.model

import app.identity.Identity
import com.talnemex.library.consumers.internal.model.VersionedIdentity
import javax.inject.Inject

class IdentityMapper @Inject constructor() {
    /**
     * The id token is not copied here but set to an empty string, unlike
     * ReverseIdentityMapper.toIdentity, which keeps it. The body is never null: when mainPerson is
     * null, every person field inside the body is null instead.
     */
    fun mapVersionedIdentity(versionedIdentity: VersionedIdentity) =
        Identity(
            accessToken = versionedIdentity.accessToken,
            refreshToken = versionedIdentity.refreshToken,
            expiration = versionedIdentity.expiration,
            tokenType = versionedIdentity.tokenType,
            idToken = "",
            email = versionedIdentity.email,
            customerId = versionedIdentity.customerId,
            visitId = versionedIdentity.visitId,
            body = Identity.ApiResponseBody(
                title = versionedIdentity.mainPerson?.title,
                lastName = versionedIdentity.mainPerson?.lastName,
                firstName = versionedIdentity.mainPerson?.firstName,
                mobilePhoneNumber = versionedIdentity.mainPerson?.mobilePhoneNumber,
                dateOfBirth = versionedIdentity.mainPerson?.dateOfBirth,
            ),
        )
}
