/*
 * Checks, as an Rx Completable, that the signed-in user holds an active movies rewards membership:
 * it refreshes the identity, fetches that user's memberships, maps the movies entry's status, and
 * completes only when that status is Active.
 */
package app.rewards4

import app.gson.SubscriptionStatus
import app.mapper.StatusMapper
import account.AuthRepository
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.exceptions.ExpiredMembershipException
import com.talmetec.core.domain.exceptions.InvalidMembershipException
import com.talmetec.core.domain.exceptions.RevokedMembershipException
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject

class MovieMembershipChecker @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository,
    private val membershipStatusMapper: StatusMapper
) {

  fun checkMovieMembership(): Completable = rxCompletable {
    // The block runs on each subscription; a failed refresh or a null identity throws here, which
    // ends the Completable with onError.
    val identity = userSessionRepository.refreshIdentity().getOrThrow() ?: error("Authentication should not be null")

    // A non-null exception from the check is thrown so the Completable errors with it; null lets
    // it complete.
    findMovieMembershipError(rewardsRepository.fetchRewardsMemberships(identity).getOrThrow())?.let { throw it }
  }

  // Returns null only when a movies membership exists and is active.
  private fun findMovieMembershipError(membershipList: List<Membership>?): InvalidMembershipException? {
    val rewardsMembership = membershipList

    val movieMembership = rewardsMembership
      ?.firstOrNull { member -> member.membershipType == MembershipType.MOVIES }
      ?.status
      ?.let(membershipStatusMapper::toSubscriptionStatus)

    // A null status covers a missing list, no MOVIES entry or an unmapped status, and each falls
    // to the generic invalid case.
    return when (movieMembership) {
      SubscriptionStatus.Active -> null
      SubscriptionStatus.Expired -> ExpiredMembershipException("Movie membership is expired")
      SubscriptionStatus.Revoked -> RevokedMembershipException("Movie membership is revoked")
      else -> InvalidMembershipException("Movie membership is invalid")
    }
  }
}
