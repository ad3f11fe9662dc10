/*
 * Dagger subcomponent that injects PushNotificationsFragment from four modules, including
 * PushNotificationsModule, which supplies the push settings view model map entry and the
 * permission provider.
 */
package pushnotifications

import account.injection.AccountFeatureModule
import melnorex.ActivityModule
import com.talmetec.account.feature.pushnotifications.ui.PushNotificationsFragment
import core.feature.LegacyCoreFeatureModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        LegacyCoreFeatureModule::class,
        PushNotificationsModule::class,
        AccountFeatureModule::class]
)
interface PushNotificationsSubcomponent {
  fun inject(pushNotificationsFragment: PushNotificationsFragment)
}
