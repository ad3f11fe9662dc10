/*
 * Converts a VersionedIdentity from the user-session library into an Identity2, copying most
 * fields one to one.
 */
package app.di.factories2

import app.identity.Identity2
import com.talnemex.library.usersession.internal.model.VersionedIdentity
import javax.inject.Inject

internal class VersionedIdentityMapper @Inject constructor() {

    /**
     * Unlike IdentityVersionMapper.toIdentity, this does not read idToken from the input, and
     * every result gets an empty string instead. The version field is not read either. mainPerson
     * is always built, with null fields when the input has none.
     */
    fun toIdentity(versionedIdentity: VersionedIdentity): Identity2 =
        Identity2(
            accessToken = versionedIdentity.accessToken,
            refreshToken = versionedIdentity.refreshToken,
            expiration = versionedIdentity.expiration,
            tokenType = versionedIdentity.tokenType,
            idToken = "",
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
