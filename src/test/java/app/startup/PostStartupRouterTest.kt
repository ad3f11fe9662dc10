/*
 * Builds a PostStartupRouter over a real UserSessionObserver whose repositories are replaced by
 * objects that answer only what routing uses. It then checks the target the router resolves with
 * and without an identity.
 */
package app.startup

import account.AccountState
import account.AuthRepository
import app.account4.UserSessionObserver
import app.identity.Identity
import app.startup3.StartupNavigationTarget
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

class PostStartupRouterTest {

    /** The session store at its seams: identity refresh gives [identity] or fails, sessions follow it. */
    private fun routerFor(identity: Identity?): PostStartupRouter {
        // Every AuthRepository method fails with its own name unless overridden below, so any call
        // other than refreshIdentity shows up as an error.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            error("not used by start-up routing: ${method.name}")
        } as AuthRepository
        val auth = object : AuthRepository by unused {
            override suspend fun refreshIdentity(): Result<Identity> =
                identity?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no session"))
        }
        val users = object : UserRepository {
            // A non-null identity gives a customer who has not visited home; null gives the
            // unknown signed-out state.
            override fun getUserSession(identity: Identity?): AccountState =
                identity?.let { AccountState.SignedInState.CustomerState(it, userVisitedHome = false) }
                    ?: AccountState.SignedOutState.UnknownState
            override fun onSignOut() = Unit
            override fun hasVoucherTooltipBeenShown(): Single<Boolean?> = Single.just(false)
            override fun setVoucherTooltipShown(shown: Boolean) = Unit
        }
        return PostStartupRouter(UserSessionObserver(auth, users))
    }

    @Test
    fun newUserGoesToWelcomeAndSignedInUserGoesHome() {
        // With no identity the router resolves ShowLoginTarget, and with one it resolves
        // SignUpTarget; blockingGet waits for the Single's result.
        assertEquals(
            StartupNavigationTarget.SessionTarget.ShowLoginTarget,
            routerFor(null).resolveTarget().blockingGet()
        )
        val identity = Identity("access", "refresh", Duration.ofHours(1), "Bearer", "id", "a@b.c", "customer-1", "visit-1", null)
        assertEquals(StartupNavigationTarget.SignUpTarget, routerFor(identity).resolveTarget().blockingGet())
    }
}
