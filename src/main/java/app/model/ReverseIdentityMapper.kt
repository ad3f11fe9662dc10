/*
 * Converts identities in both directions between the app's Identity and the stored
 * VersionedIdentity. The person details move between Identity.body and
 * VersionedIdentity.mainPerson, and all token, email and id fields, including idToken, are copied
 * as they are. Every value written by this class is stamped with version 2.
 */
package app.model

import app.identity.Identity
import com.talnemex.library.consumers.internal.model.VersionedIdentity
import javax.inject.Inject

class ReverseIdentityMapper @Inject constructor() {
    /**
     * The first argument is passed by position and sets the version to 2. mainPerson is always
     * created, even when body is null, and in that case all five person fields are null.
     */
    fun toVersionedIdentity(identity: Identity) =
        VersionedIdentity(
            2, // version
            accessToken = identity.accessToken,
            refreshToken = identity.refreshToken,
            expiration = identity.expiration,
            tokenType = identity.tokenType,
            idToken = identity.idToken,
            email = identity.email,
            customerId = identity.customerId,
            visitId = identity.visitId,
            mainPerson = VersionedIdentity.Person(
                title = identity.body?.title,
                lastName = identity.body?.lastName,
                firstName = identity.body?.firstName,
                mobilePhoneNumber = identity.body?.mobilePhoneNumber,
                dateOfBirth = identity.body?.dateOfBirth,
            ),
        )

    /**
     * Unlike IdentityMapper.mapVersionedIdentity, this keeps the stored idToken. When mainPerson
     * is null, body is still built, with every field null.
     */
    fun toIdentity(versionedIdentity: VersionedIdentity) =
        Identity(
            accessToken = versionedIdentity.accessToken,
            refreshToken = versionedIdentity.refreshToken,
            expiration = versionedIdentity.expiration,
            tokenType = versionedIdentity.tokenType,
            idToken = versionedIdentity.idToken,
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
