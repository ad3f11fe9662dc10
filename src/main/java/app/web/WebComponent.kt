/*
 * Dagger subcomponent that fills the injected fields of three web activities from the WebModule
 * and RestrictedAreaGateModule bindings.
 */
package app.web

import app.gate.module.RestrictedAreaGateModule
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import com.talmetec.core.ui.feature.web.ui.WebPageActivity
import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        WebModule::class,
        RestrictedAreaGateModule::class
    ]
)
interface WebComponent {
    /**
     * Each activity must call its own inject method before it uses any injected field.
     */
    fun injectWebLauncher(activity: WebLauncherActivity)
    fun injectWebPage(activity: WebPageActivity)
    fun injectWebOAuthLauncher(activity: WebOAuthLauncherActivity)
}
