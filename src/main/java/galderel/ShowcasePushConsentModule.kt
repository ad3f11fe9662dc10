package galderel

import melnorex.ActivityModule
import app.config5.Analytics
import app.config5.NotificationTracker
import dagger.Binds
import dagger.Module

/**
 * Binds the showcase's view model and its analytics; includes ActivityModule.
 */
@Module(includes = [ActivityModule::class])
interface ShowcasePushConsentModule {
    @Binds fun bindViewModel(impl: ShowcasePushConsentViewModel): ConsentViewModel
    @Binds fun bindAnalytics(impl: NotificationTracker): Analytics
}
