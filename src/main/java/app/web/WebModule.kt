/*
 * Declares the web subcomponent's bindings. Each abstract @Binds method maps an implementation
 * onto the type that callers inject, so the interface needs no provider bodies.
 */
package app.web

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.web.ui.WebLauncherPresenter
import com.talmetec.core.ui.feature.web.ui.WebLauncherPresenterImpl
import dagger.Binds
import dagger.Module
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import app.webauth.SignOutViewModel
import app.webauth.WebAuthViewModel
import dagger.multibindings.IntoMap
import app.factory.quote.AnalyticsSignInStepTracker
import app.factory.quote.SignInStepTracker

/**
 * Binds the web launcher's presenter and the web sign-in view model, and pulls ActivityModule into this subcomponent.
 */
@Module(
    includes = [
        ActivityModule::class,
    ]
)
internal interface WebModule {
    @Binds fun bindWebLauncherPresenter(impl: WebLauncherPresenterImpl): WebLauncherPresenter

    /**
     * Puts WebAuthViewModel into the multibound ViewModel map under the SignOutViewModel class
     * key, so a lookup by that key yields a WebAuthViewModel instance.
     */
    @Binds @IntoMap @ViewModelKey(SignOutViewModel::class)
    fun bindSignOutViewModel(impl: WebAuthViewModel): ViewModel

    @Binds fun bindSignInStepTracker(impl: AnalyticsSignInStepTracker): SignInStepTracker
}
