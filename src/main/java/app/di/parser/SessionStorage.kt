/*
 * Contract for session data: a visit id that is read and written synchronously, and identity and
 * email saving, reading and removal, plus pin removal and clearing, as suspend calls.
 */
package app.di.parser

import app.identity.Identity2

interface SessionStorage {
    fun getVisitId(): String?
    fun setVisitId(visitId: String)
    suspend fun saveIdentity(identity: Identity2?)
    suspend fun saveEmail(email: String?)
    suspend fun getIdentity(): Identity2?
    suspend fun getEmail(): String?
    suspend fun removeEmail()
    suspend fun removePin()
    suspend fun clearStorage()
}
