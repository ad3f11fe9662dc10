package account.injection

import app.di.activity.AccountNavigator
import app.di.activity.AccountNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * The account screens' navigator.
 */
@Module
interface AccountFeatureModule {
    @Binds fun bindAccountNavigator(impl: AccountNavigatorImpl): AccountNavigator
}
