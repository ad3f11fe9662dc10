/*
 * Dagger module that binds the review launcher, push registration, notification display and event
 * tracking interfaces to their implementations as singletons. It also builds deep-link metadata
 * from the activity class passed to its constructor. Because each binding is a singleton, the
 * review launcher that receives a subject is the same instance every consumer gets.
 */
package app.di.modules

import android.app.Activity
import app.injection.bootstrap.DeepLinkMetadata
import app.injection.bootstrap.SwrveEventTrackerImpl as SwrveAnalyticsTracker
import app.injection.bootstrap.SwrveNotificationHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EngagementModule(
    private val deepLinkActivityClass: Class<out Activity>
) {
    @Provides
    @Singleton
    fun provideDeepLinkHandler() = DeepLinkMetadata(deepLinkActivityClass)

    @Provides
    @Singleton
    fun provideInAppReviewLauncher(impl: InAppReviewManager): InAppReviewLauncher = impl

    @Provides
    @Singleton
    fun provideRegistrationIdSetter(impl: SwrvePushRegistrar): PushRegistrationIdSetter = impl

    @Provides
    @Singleton
    fun provideNotificationDisplayer(impl: SwrveNotificationHandler): NotificationDisplayer = impl

    @Provides
    @Singleton
    fun provideEventTracker(impl: SwrveAnalyticsTracker): app.di.modules.SwrveEventTracker = impl
}
