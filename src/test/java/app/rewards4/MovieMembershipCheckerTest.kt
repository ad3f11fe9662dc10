/*
 * Checks that MovieMembershipChecker reads the memberships fetched for the refreshed identity and
 * completes or fails according to the movies entry's status. Each case builds a fresh checker from
 * a list of memberships and blocks on the returned stream with test().await().
 */
package app.rewards4

import account.AuthRepository
import app.identity.Identity
import app.mapper.StatusMapper
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.exceptions.ExpiredMembershipException
import com.talmetec.core.domain.exceptions.RevokedMembershipException
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Test

/** The movies membership check: active passes, expired and revoked fail with their own errors. */
class MovieMembershipCheckerTest {

    /**
     * Proxies interface T so that any member not overridden throws an error naming that method,
     * which exposes unexpected calls.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v1", null)

    /**
     * The memberships given are what fetchRewardsMemberships returns; refreshIdentity always
     * succeeds, so only the membership data varies from case to case.
     */
    private fun checker(vararg memberships: Membership) = MovieMembershipChecker(
        object : RewardsRepository by unused<RewardsRepository>() {
            override suspend fun fetchRewardsMemberships(identity: Identity?) = Result.success(memberships.toList())
        },
        object : AuthRepository by unused<AuthRepository>() {
            override suspend fun refreshIdentity() = Result.success(identity)
        },
        StatusMapper()
    )

    /**
     * Only the type and the status vary; the id, both instants and the trailing nulls are the same
     * for every case.
     */
    private fun membership(type: MembershipType, status: String) =
        Membership("m1", type, status, Instant.EPOCH, Instant.EPOCH, null, null)

    @Test
    fun activeMoviesMembershipPasses_expiredAndRevokedFail() {
        // An expired MEALS entry beside an active MOVIES entry still completes, so only the movies
        // entry is judged.
        checker(membership(MembershipType.MEALS, "expired"), membership(MembershipType.MOVIES, "active")).checkMovieMembership()
            .test().await().assertComplete()
        checker(membership(MembershipType.MOVIES, "expired")).checkMovieMembership().test().await().assertError(ExpiredMembershipException::class.java)
        checker(membership(MembershipType.MOVIES, "revoked")).checkMovieMembership().test().await().assertError(RevokedMembershipException::class.java)
        // With no movies membership at all, the stream fails with a single error whose message
        // contains "invalid". This is a different failure from the expired and revoked cases
        // above.
        val noMovies = checker(membership(MembershipType.MEALS, "active")).checkMovieMembership().test().await()
        assertTrue(noMovies.errors().single().message!!.contains("invalid"))
    }
}
