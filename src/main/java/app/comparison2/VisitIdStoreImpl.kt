/*
 * Persists the visit id under one key in a KeyValueStore; getVisitId returns null until setVisitId
 * has stored a value, and each set replaces it.
 */
package app.comparison2

import app.KeyValueStore

class VisitIdStoreImpl(private val preferenceRepository: KeyValueStore) : VisitIdStore {

    override fun getVisitId(): String? = preferenceRepository.getString(VISIT_ID_KEY)
    override fun setVisitId(visitId: String) {
        val editor = preferenceRepository.edit()
        editor.putString(VISIT_ID_KEY, visitId)
        editor.apply()
    }

    companion object {
        private const val VISIT_ID_KEY = "VISIT_ID"
    }
}
