/*
 * Produces MoviesNavigatorImpl instances, pairing the injected account-type provider and age-gate
 * checker with the activity and core navigator given at each call.
 */
package app.cinema

import android.app.Activity
import app.account4.AccountTypeProvider
import app.account4.AgeGateChecker
import javax.inject.Inject
import app.navigation2.CoreNavigator

class MoviesNavigatorFactoryImpl @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val ageGateInteractor: AgeGateChecker
) : MoviesNavigatorFactory {
    override fun createNavigator(activity: Activity, coreNavigator: CoreNavigator): MoviesNavigator {
        // Each call builds a new navigator.
        return MoviesNavigatorImpl(activity, getAccountTypeUseCase, ageGateInteractor, coreNavigator)
    }
}
