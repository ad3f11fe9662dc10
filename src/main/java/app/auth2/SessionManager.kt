/*
 * Defines session operations that each report success or failure as Result<Unit>, and a factory
 * that wires a configured VisitTrackingClient into SessionManagerImpl.
 */
package app.auth2

import android.content.Context
import tracking.Event
import app.di.composite.VisitTrackingClient
import app.tracking.events.VisitTrackingConfiguration

interface SessionManager {

    suspend fun refresh(): Result<Unit>

    suspend fun <T : Event> track(event: T): Result<Unit>

    suspend fun signOut(): Result<Unit>

    class SessionManagerFactory(
        private val context: Context,
        private val configuration: VisitTrackingConfiguration
    ) {

        // Every call builds a fresh client and implementation from the stored context and
        // configuration; nothing is cached.
        fun create(): SessionManager = SessionManagerImpl(
            VisitTrackingClient.Factory(context, configuration).create()
        )
    }
}
