/*
 * Supplies the app-version checker, built from the remote configuration and AppInfo. It is
 * unscoped, so each injection gets a new checker.
 */
package app.injection

import account.RemoteConfigProvider
import app.core.AppInfo
import app.core2.AppVersionChecker
import app.core2.AppVersionProvider
import dagger.Module
import dagger.Provides

@Module
object CoreConfigModule {

    /**
     * The hard update check stays on.
     */
    @Provides
    fun provideConfigLoader(remoteConfigProvider: RemoteConfigProvider, appInfo: AppInfo): AppVersionProvider =
        AppVersionChecker(remoteConfigProvider, appInfo, false)
}
