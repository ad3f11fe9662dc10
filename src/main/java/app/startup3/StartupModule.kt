/*
 * Dagger module for the startup screen. It includes the activity module and binds the startup
 * interfaces to their implementations.
 */
package app.startup3

import melnorex.ActivityModule
import androidx.lifecycle.ViewModel
import app.core2.BrowserInfoProvider
import app.deprecation2.DeprecationTracker
import app.deprecation2.DeprecationTrackerImpl
import app.di.services2.SoftUpgradeViewModel
import app.domain.factories.LaunchTracker
import app.domain.factories.LaunchTrackerImpl
import app.flags.BrowserChecker
import app.terms.TermsDialogActions
import app.terms.TermsDialogTracker
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import startup.StartupViewModel

@Module(includes = [
    ActivityModule::class,
    StartupModule.StartupBindingsModule::class,
])
class StartupModule {
    @Module
    interface StartupBindingsModule {
        /**
         * Both view models go into a ViewModel map keyed by their class, so a lookup by
         * StartupViewModel::class returns the injected instance.
         */
        @Binds @IntoMap @ViewModelKey(StartupViewModel::class)
        fun bindStartupViewModel(impl: StartupViewModel): ViewModel

        @Binds @IntoMap @ViewModelKey(SoftUpgradeViewModel::class)
        fun bindSoftUpgradeViewModel(impl: SoftUpgradeViewModel): ViewModel

        /**
         * These bindings carry no scope of their own, so any scoping comes from the implementation
         * classes.
         */
        @Binds fun bindTermsDialogActions(impl: TermsDialogTracker): TermsDialogActions
        @Binds fun bindLaunchTracker(impl: LaunchTrackerImpl): LaunchTracker
        @Binds fun bindBrowserChecker(impl: BrowserInfoProvider): BrowserChecker
        @Binds fun bindDeprecationTracker(impl: DeprecationTrackerImpl): DeprecationTracker
    }

}
