/*
 * Starts the Adobe Mobile Core SDK with the injected application, error-only logging and a
 * configuration resolved by the environment resolver. Any throwable from these steps is turned
 * into an AdobeFailureException.
 */
package app.adobe3

import android.app.Application
import app.adobe2.ConfigKeys
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.talmetec.library.adobe.AdobeFailureException
import environment.EnvironmentResolver
import javax.inject.Inject

class AdobeInitializer @Inject constructor(
    private val application: Application,
    private val envMapper: EnvironmentResolver
) {

    @Throws(InvalidInitException::class)
    private fun registerIdentity() {
        Identity.d()
    }

    fun initialize() {
        // Catching Throwable means errors as well as exceptions reach callers as one type, with
        // the original kept as the cause.
        try {
            MobileCore.setApplication(application)
            MobileCore.setLogLevel(LoggingMode.ERROR)
            registerIdentity()
            MobileCore.j {
                MobileCore.c(envMapper.resolve(ConfigKeys.key))
            }
        } catch (e: Throwable) {
            throw AdobeFailureException("Unable to init Adobe Visitor SDK", e)
        }
    }
}
