/*
 * Picks the screen to show after startup from the current account state. resolveTarget defers the
 * session lookup to subscription time, so each subscriber reads the session anew. routeForSession
 * then maps signed-in and signed-out states to a navigation target and passes the signed-out case
 * to resolveSessionTarget.
 */
package app.startup

import account.AccountState
import app.account4.UserSessionObserver
import app.startup3.StartupNavigationTarget as PostStartupNavigationTarget
import io.reactivex.Single
import javax.inject.Inject
import rxschedulers.withLogging

class PostStartupRouter @Inject constructor(
    private val getUserSessionUseCase: UserSessionObserver,
) {

    // Guest sessions go straight home; any other signed-out state starts at the welcome screen.
    private fun resolveSessionTarget(
        userSession: AccountState.SignedOutState,
    ): Single<PostStartupNavigationTarget> {
        return if (userSession is AccountState.SignedOutState.GuestState) {
            Single.just(PostStartupNavigationTarget.SignUpTarget)
        } else {
            Single.just(PostStartupNavigationTarget.SessionTarget.ShowLoginTarget)
        }
    }

    private fun fetchPostStartupTarget(): Single<PostStartupNavigationTarget> {
        return getUserSessionUseCase.observeUserSession()
            .withLogging("getUserSession")
            .flatMap { userSession ->
                routeForSession(userSession)
            }
    }

    private fun routeForSession(
        userSession: AccountState,
    ): Single<PostStartupNavigationTarget> {
        return when (userSession) {
            is AccountState.SignedOutState -> resolveSessionTarget(userSession)
            is AccountState.SignedInState -> Single.just(PostStartupNavigationTarget.SignUpTarget)
        }
    }

    fun resolveTarget(): Single<PostStartupNavigationTarget> = Single.defer {
        fetchPostStartupTarget()
    }
}
