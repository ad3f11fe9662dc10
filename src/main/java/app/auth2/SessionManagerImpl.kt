/*
 * Implements SessionManager by handing each call straight to the VisitTrackingClient and returning
 * its Result unchanged; refresh maps to flushing the client's queue.
 */
package app.auth2

import tracking.Event
import app.di.composite.VisitTrackingClient
import javax.inject.Inject

class SessionManagerImpl @Inject constructor(
    private val client: VisitTrackingClient
) : SessionManager {

    override suspend fun refresh(): Result<Unit> = client.flushQueue()

    override suspend fun <T : Event> track(event: T): Result<Unit> =
        client.sendCustomEvent(event)

    override suspend fun signOut(): Result<Unit> = client.signOut()

}
