package meals.navigation

import android.app.Activity
import app.account4.AccountTypeProvider
import javax.inject.Inject
import app.navigation2.CoreNavigator

class MealsNavigatorFactoryImpl @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider
) : MealsNavigatorFactory  {

    override fun create(activity: Activity, coreNavigator: CoreNavigator): MealsBaseNavigator {
        // Each call builds a new MealsBaseNavigatorImpl, and every instance shares the same account type
        // provider.
        return MealsBaseNavigatorImpl(activity, coreNavigator, getAccountTypeUseCase)
    }
}
