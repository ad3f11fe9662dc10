/*
 * Supplies AccountRepository by taking a user repository, a membership lookup, an application
 * repository and a membership mapper from the graph and handing all four to a new
 * DelegatingUserRepository.
 */
package app.membership.di

import app.cinema4.MembershipDetailsMapper
import app.comparison2.ApplicationRepository
import app.rewards4.MovieMembershipLookup
import account2.AccountRepository
import account2.DelegatingUserRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MembershipProvidesModule {

    @Provides
    @Singleton
    fun provideMembershipInfo(
        userRepository: UserRepository,
        getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
        applicationRepository: ApplicationRepository,
        moviesMembershipMapper: MembershipDetailsMapper
    ): AccountRepository = DelegatingUserRepository(
        userRepository,
        getDefaultMembershipBlockingInteractor,
        applicationRepository,
        moviesMembershipMapper
    )

}
