package app.web

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.web.ui.WebLauncherPresenter
import com.talmetec.core.ui.feature.web.ui.WebLauncherPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the web launcher's presenter and pulls ActivityModule into this subcomponent.
 */
@Module(
    includes = [
        ActivityModule::class,
    ]
)
interface WebModule {
    @Binds fun bindWebLauncherPresenter(impl: WebLauncherPresenterImpl): WebLauncherPresenter
}
