/*
 * Builds a CommonConfig from client settings, always against the application context even when a
 * shorter-lived context is injected.
 */
package app.filters

import android.content.Context
import app.config2.ClientSettings
import app.config2.CommonConfig
import javax.inject.Inject

class CommonSdkFactory @Inject constructor(private val context: Context) {

    fun createSdk(configuration: ClientSettings): CommonConfig {
        return CommonConfig.Builder(context.applicationContext, configuration).build()
    }
}
