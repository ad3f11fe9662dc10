/*
 * Dagger subcomponent that installs the data, activity and account feature modules and injects the
 * members of AccountFragment.
 */
package account.injection

import melnorex.ActivityModule
import com.talmetec.account.feature.account.ui.AccountFragment
import dagger.Subcomponent

@Subcomponent(modules = [AccountDataModule::class, ActivityModule::class, AccountFeatureModule::class])
interface AccountComponent2 {
    fun inject(view: AccountFragment)
}
