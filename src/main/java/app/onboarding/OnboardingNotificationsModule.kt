/*
 * Dagger bindings for the onboarding notifications screen. NotificationPermissionViewModel is
 * stored in the view model map under the BaseNotificationPermissionViewModel key. A request for
 * that base class then resolves to it through an exact key match in DaggerViewModelFactory.
 */
package app.onboarding

import dagger.Module
import app.analytics.onboarding.Analytics
import app.analytics.onboarding.LoggedOnboardingAnalytics
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.permission.BaseNotificationPermissionViewModel
import app.permission.NotificationPermissionViewModel

/**
 * Puts the notification permission view model in the map. It is listed among OnboardingNotificationsComponent's modules.
 */
@Module
interface OnboardingNotificationsModule {
    @Binds @IntoMap @ViewModelKey(BaseNotificationPermissionViewModel::class)
    fun bindViewModel(impl: NotificationPermissionViewModel): ViewModel

    /**
     * These bindings let consumers inject the PermissionProvider and Analytics interfaces and
     * receive the listed implementations.
     */
    @Binds fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider
    @Binds fun bindAnalytics(impl: LoggedOnboardingAnalytics): Analytics
}
