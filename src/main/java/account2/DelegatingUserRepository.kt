package account2

import app.cinema4.MembershipDetailsMapper
import app.comparison2.ApplicationRepository
import app.rewards4.MovieMembershipLookup
import com.talmetec.common.product.domain.repositories.UserRepository
import javax.inject.Inject

/**
 * [AccountRepository] that forwards every [UserRepository] call to [userRepository].
 */
class DelegatingUserRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
    private val applicationRepository: ApplicationRepository,
    private val moviesMembershipMapper: MembershipDetailsMapper
) : AccountRepository, UserRepository by userRepository
