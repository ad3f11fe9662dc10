package pushnotifications

import dagger.Module
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.session2.BasePushNotificationsViewModel
import app.session2.NotificationPermissionViewModel

/**
 * Puts the push settings view model in the map; it appears in the push notifications subcomponent's module list.
 */
@Module
interface PushNotificationsModule {
    @Binds @IntoMap @ViewModelKey(BasePushNotificationsViewModel::class)
    fun bindViewModel(impl: NotificationPermissionViewModel): ViewModel

    @Binds fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider
}
