/*
 * Runs SignOutInteractor against collaborators made by Fakes, where the test chooses only the
 * result of the auth repository's signOut. The helper returns that Fakes instance. The test then
 * reads its recorded call names for order and its argument strings for the logged outcome.
 */
package app.account4

import account.AuthRepository
import app.lorrabex.Fakes
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** Signing out clears the user's data and visit and syncs the user properties only once the session has ended. */
class SignOutInteractorTest {

    /**
     * Each call makes a fresh Fakes, so the succeeding and failing runs record their calls
     * separately.
     */
    private fun signOut(sessionEnds: Boolean): Fakes {
        val fakes = Fakes()
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun signOut(throwable: Throwable?) =
                if (sessionEnds) Result.success(Unit) else Result.failure(IllegalStateException("offline"))
        }
        // The io dispatcher fake answers Dispatchers.Unconfined, so the interactor's work runs on
        // the calling thread and every call is recorded by the time fakes is returned.
        SignOutInteractor(
            auth, fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(),
            fakes.fake("io" to { Dispatchers.Unconfined }), fakes.fake(),
        ).signOut()
        return fakes
    }

    @Test
    fun clearsLocalDataOnlyAfterTheSessionEnds() {
        val done = signOut(sessionEnds = true)
        // The filter keeps only the three collaborators whose relative order matters, so any other
        // recorded calls don't affect the comparison.
        assertEquals(listOf("UserRepository.onSignOut", "VisitTracker.signOut", "SyncUserPropertiesUseCase.execute"),
            done.calls.filter { it.startsWith("UserRepository") || it.startsWith("VisitTracker") || it.startsWith("Sync") })
        // The outcome is read as the second comma-separated part of the last logger entry.
        assertEquals("SUCCESS", done.callsWithArgs.last { it.startsWith("WebAuthSignOutEventLogger") }.split(", ")[1])

        val failed = signOut(sessionEnds = false)
        assertEquals(emptyList<String>(), failed.calls.filter { it.startsWith("UserRepository") || it.startsWith("VisitTracker") })
        assertEquals("ERROR", failed.callsWithArgs.last { it.startsWith("WebAuthSignOutEventLogger") }.split(", ")[1])
    }
}
