/*
 * Keeps session values in a key-value store under fixed string keys and turns the identity into
 * JSON with a Moshi adapter that includes the injected identity adapter. Visit id and email are
 * stored as plain strings, and saving a null email removes that key. Reading the identity parses
 * the stored JSON on the context from the dispatcher provider and turns a JSON data error into an
 * AuthException.
 */
package app.di.parser

import app.identity.Identity2
import logging.Logger
import app.scope.CoroutineScopeHolder
import app.storage2.KeyValueStore
import auth.errors.AuthException
import com.talnemex.library.usersession.internal.common.moshi.adapters.IdentityJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SessionStorageImpl @Inject internal constructor(
    private val moshi: Moshi,
    private val storageProvider: KeyValueStore,
    private val dispatcherProvider: CoroutineScopeHolder,
    private val identityJsonAdapter: IdentityJsonAdapter
) : SessionStorage {

    /**
     * Built once on first use, so the Moshi builder does not run again on each identity call.
     */
    private val identityAdapter = lazy {
        moshi.newBuilder()
            .add(identityJsonAdapter)
            .build()
            .adapter(Identity2::class.java)
    }

    private fun getIdentityAdapter() = identityAdapter.value

    override fun getVisitId(): String? = storageProvider.getValue(VISIT_ID)

    override fun setVisitId(visitId: String) = storageProvider.putValue(VISIT_ID, visitId)

    /**
     * A null identity does not remove the key; it goes through toJson and the result is stored
     * under the identity key.
     */
    override suspend fun saveIdentity(identity: Identity2?) =
        storageProvider.putValue(IDENTITY, getIdentityAdapter().toJson(identity))

    override suspend fun saveEmail(email: String?) =
        if (email != null) storageProvider.putValue(EMAIL, email) else storageProvider.removeValue(EMAIL)

    override suspend fun removeEmail() = storageProvider.removeValue(EMAIL)

    override suspend fun removePin() = storageProvider.removeValue(PIN)

    override suspend fun getEmail(): String? = storageProvider.getValue(EMAIL)

    override suspend fun getIdentity(): Identity2? {
        try {
            // A missing key returns null without any parsing.
            val identity = storageProvider.getValue(IDENTITY) ?: return null

            return withContext(dispatcherProvider.getScope()) {
                getIdentityAdapter().fromJson(identity)
            }
        } catch (exception: JsonDataException) {
            Logger.d(exception, "Failed to parse the JSON at storage")

            // Only JsonDataException is mapped here; it is logged, then rethrown as
            // MalformedStoredIdentity with the cause kept.
            throw AuthException.MalformedStoredIdentity(exception)
        }
    }

    override suspend fun clearStorage() = storageProvider.clear()

    private companion object {
        private const val VISIT_ID = "visitId"
        private const val EMAIL = "email"
        private const val PIN = "pin"
        private const val IDENTITY = "identity"
    }
}
