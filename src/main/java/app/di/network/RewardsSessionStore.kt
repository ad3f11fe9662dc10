/*
 * Declares suspend operations for saving a visit id and a membership list, reading them back, and
 * clearing the visit id.
 */
package app.di.network

import com.talnemex.library.rewards.model.Membership
import java.io.IOException

interface RewardsSessionStore {
    suspend fun saveVisitId(visitId: String)

    suspend fun getVisitId(): String?

    suspend fun clearVisitId()

    suspend fun saveMemberships(memberships: List<Membership>)

    @Throws(IOException::class)
    suspend fun getMemberships(): List<Membership>?
}
