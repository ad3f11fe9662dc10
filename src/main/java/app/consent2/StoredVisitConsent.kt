/*
 * Keeps a visit id and a consent string in a key-value store, behind the VisitConsentStore
 * contract. Reads fall back when nothing is stored: a missing visit id yields
 * DefaultValues.defaultId(), and missing consent yields an empty string. Each setter writes
 * straight through to storage under a fixed key.
 */
package app.consent2

import app.concurrency.DispatcherProvider
import app.identity.Identity
import app.storage2.KeyValueStore
import app.util.DefaultValues
import com.talnemex.library.consumers.internal.common.moshi.adapters.IdentityJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

class StoredVisitConsent @Inject constructor(
    private val moshi: Moshi,
    private val storage: KeyValueStore,
    private val dispatchers: DispatcherProvider,
    private val identityAdapter: IdentityJsonAdapter
) : VisitConsentStore {

    private val api: JsonAdapter<Identity> by lazy {
        moshi.newBuilder()
            .add(identityAdapter)
            .build()
            .adapter(Identity::class.java)
    }

    /**
     * The fallback id is returned but never written back, so nothing is stored until setVisitId
     * runs.
     */
    override fun getVisitId(): String = storage.getValue(KEY_VISIT_ID) ?: DefaultValues.defaultId()

    override fun setVisitId(visitId: String) = storage.putValue(KEY_VISIT_ID, visitId)

    override fun getConsent(): String {
        return storage.getValue(KEY_CONSENT).orEmpty()
    }

    override fun setConsent(consentValue: String) {
        storage.putValue(KEY_CONSENT, consentValue)
    }

    /**
     * Changing these keys would orphan any values already saved under the old names.
     */
    private companion object {
        private const val KEY_VISIT_ID = "visitId"
        private const val KEY_CONSENT = "consent_key"
    }
}
