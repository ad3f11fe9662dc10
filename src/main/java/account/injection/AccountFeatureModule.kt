package account.injection

import dagger.Module

/**
 * Empty module; it adds no bindings of its own yet.
 */
@Module
interface AccountFeatureModule
