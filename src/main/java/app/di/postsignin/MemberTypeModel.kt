/*
 * Post-sign-in display data; the name and the expiry may be absent.
 */
package app.di.postsignin

import app.datetime2.UtcDateTime
import app.gson.MembershipStatus

data class MemberTypeModel(
    val postSignInStatus: MembershipStatus,
    val firstName: String?,
    val expiryDate: UtcDateTime?
)
