/*
 * Converts between Identity2 and the user-session library's VersionedIdentity in both directions.
 * Tokens, ids and email are copied field by field, and the main person is rebuilt as a nested
 * object.
 */
package app.di.factories2

import app.identity.Identity2
import com.talnemex.library.usersession.internal.model.VersionedIdentity
import javax.inject.Inject

internal class IdentityVersionMapper @Inject constructor() {

    /**
     * Always writes version 2, whatever the input. mainPerson is always a non-null Person: when
     * the identity has no main person, each of its five fields is null instead.
     */
    fun toVersionedIdentity(identity: Identity2): VersionedIdentity =
        VersionedIdentity(
            version = 2,
            accessToken = identity.accessToken,
            refreshToken = identity.refreshToken,
            expiration = identity.expiration,
            tokenType = identity.tokenType,
            idToken = identity.idToken,
            email = identity.email,
            customerId = identity.customerId,
            visitId = identity.visitId,
            mainPerson = VersionedIdentity.Person(
                title = identity.mainPerson?.title,
                firstName = identity.mainPerson?.firstName,
                lastName = identity.mainPerson?.lastName,
                mobilePhoneNumber = identity.mainPerson?.mobilePhoneNumber,
                dateOfBirth = identity.mainPerson?.dateOfBirth
            )
        )

    /**
     * The stored version is not read. As above, mainPerson is never null here, so a round trip
     * turns a missing main person into a Person whose fields are all null. Code that tests
     * mainPerson for null will not see it as absent.
     */
    fun toIdentity(versionedIdentity: VersionedIdentity): Identity2 =
        Identity2(
            accessToken = versionedIdentity.accessToken,
            refreshToken = versionedIdentity.refreshToken,
            expiration = versionedIdentity.expiration,
            tokenType = versionedIdentity.tokenType,
            idToken = versionedIdentity.idToken,
            email = versionedIdentity.email,
            customerId = versionedIdentity.customerId,
            visitId = versionedIdentity.visitId,
            mainPerson = Identity2.Person(
                title = versionedIdentity.mainPerson?.title,
                firstName = versionedIdentity.mainPerson?.firstName,
                lastName = versionedIdentity.mainPerson?.lastName,
                mobilePhoneNumber = versionedIdentity.mainPerson?.mobilePhoneNumber,
                dateOfBirth = versionedIdentity.mainPerson?.dateOfBirth
            )
        )
}
