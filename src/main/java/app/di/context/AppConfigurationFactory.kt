/*
 * Builds a CommonConfig from the given ClientSettings through CommonConfig.Builder, always passing
 * the application context rather than the injected context itself.
 */
package app.di.context

import android.content.Context
import app.config2.ClientSettings
import app.config2.CommonConfig
import javax.inject.Inject

class AppConfigurationFactory @Inject constructor(
    private val context: Context
) {

    fun buildConfiguration(configuration: ClientSettings): CommonConfig {
        val applicationContext = context.applicationContext
        return CommonConfig.Builder(applicationContext, configuration).build()
    }
}
