package pushnotifications

import dagger.Module

/**
 * Declares no bindings; it only appears in the push notifications subcomponent's module list.
 */
@Module
interface PushNotificationsModule
