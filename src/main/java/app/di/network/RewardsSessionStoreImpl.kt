/*
 * Keeps session data in a KeyValueStore under fixed string keys. The visit id is stored as a plain
 * string. The membership list is turned into JSON by Moshi, stored as text, and read back through
 * the same parameterized adapter type.
 */
package app.di.network

import app.errors.ApiException
import app.storage2.KeyValueStore
import com.talnemex.library.rewards.model.Membership
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import javax.inject.Inject

class RewardsSessionStoreImpl
    @Inject
    constructor(
        private val moshi: Moshi,
        private val storage: KeyValueStore,
    ) : RewardsSessionStore {

        override suspend fun saveVisitId(visitId: String) {
            storage.putValue("visitId", visitId)
        }

        override suspend fun getVisitId(): String? = storage.getValue("visitId")

        override suspend fun clearVisitId() {
            storage.clear()
        }

        override suspend fun saveMemberships(memberships: List<Membership>) {
            // The List<Membership> type is built explicitly so Moshi knows the element type at
            // runtime; getMemberships must use the same type to decode.
            val json = moshi.adapter<List<Membership>>(
                Types.newParameterizedType(List::class.java, Membership::class.java)
            ).toJson(memberships)
            storage.putValue("memberships_key", json)
        }

        @Throws(IOException::class)
        override suspend fun getMemberships(): List<Membership>? {
            // A missing entry yields null rather than an error, so callers must treat null as
            // nothing saved.
            val stored = storage.getValue("memberships_key") ?: return null
            return try {
                moshi.adapter<List<Membership>>(
                    Types.newParameterizedType(List::class.java, Membership::class.java)
                ).fromJson(stored)
            } catch (ex: JsonDataException) {
                // Only JsonDataException, meaning JSON of the wrong shape, is wrapped; Moshi
                // raises badly formed text as JsonEncodingException, an IOException, which passes
                // through as declared.
                throw ApiException.MalformedStoredMembershipException(ex)
            }
        }
    }
